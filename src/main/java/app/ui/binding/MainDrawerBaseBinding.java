package app.ui.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public abstract class MainDrawerBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is no compile-time constant and other
     * classes read it at run time instead of copying 0.
     */
    public static final int DEFAULT_VALUE;
    public final DrawerLayout drawerLayout;
    public final NavigationView navigationView;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public MainDrawerBaseBinding(Object bindingComponent, View root, DrawerLayout drawer, 
                                 NavigationView nav, RecyclerView list) {
        // 0 because MainDrawerBinding observes no fields.
        super(bindingComponent, root, 0);
        this.drawerLayout = drawer;
        this.navigationView = nav;
        this.recyclerView = list;
    }
}
