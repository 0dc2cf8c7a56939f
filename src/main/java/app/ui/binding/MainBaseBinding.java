package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Holds the main screen's drawer, navigation and list views in final fields that are set only
 * here.
 */
public abstract class MainBaseBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public final RecyclerView recyclerView;

  public MainBaseBinding(Object localFieldCount, View view, DrawerLayout drawerLayout,
      NavigationView navigationView, RecyclerView recyclerView) {
    super(localFieldCount, view, 0);
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
  }
}
