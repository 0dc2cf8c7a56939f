/*
 * Base binding for a drawer screen that keeps the drawer, its navigation view and a list as final
 * fields, which a subclass passes in ready-made.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

public abstract class BaseDrawerBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final RecyclerView recyclerView;

    public BaseDrawerBinding(Object obj, View view, DrawerLayout drawerLayout, NavigationView navigationView, RecyclerView recyclerView) {
        // Zero tells ViewDataBinding that this layout has no observable fields to track.
        super(obj, view, 0);

        this.drawerLayout = drawerLayout;
        this.navView = navigationView;
        this.recyclerView = recyclerView;
    }
}
