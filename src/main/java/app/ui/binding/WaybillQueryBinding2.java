package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Base of activity_waybill_query: the drawer, its navigation view (header
 * activity_waybill_query_nav; callers: includeBinding) and the list.
 */
public abstract class WaybillQueryBinding2 extends ViewDataBinding {
  public final DrawerLayout drawerLayout;
  public final NavigationView includeBinding;
  public final RecyclerView recyclerView;

  public WaybillQueryBinding2(Object bindingComponent, View root, DrawerLayout drawerLayout, NavigationView includeBinding, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.drawerLayout = drawerLayout;
    this.includeBinding = includeBinding;
    this.recyclerView = recyclerView;
  }
}
