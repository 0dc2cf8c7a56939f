package app.ui.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Same shape as MainDrawerBaseBinding without DEFAULT_VALUE: drawer, navigation view and list.
 */
public abstract class ContentDrawerBaseBinding extends androidx.databinding.ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final RecyclerView recyclerView;

    public ContentDrawerBaseBinding(Object bindingComponent, View root, DrawerLayout drawer, 
                                    NavigationView nav, RecyclerView list) {
        // 0 because ContentDrawerBinding observes no fields.
        super(bindingComponent, root, 0);
        this.drawerLayout = drawer;
        this.navigationView = nav;
        this.recyclerView = list;
    }
}
