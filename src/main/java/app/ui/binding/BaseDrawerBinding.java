package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.o_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

/**
 * Holds the drawer layout, navigation view and list. Each is set once in the constructor and
 * declared non-null.
 */
public abstract class BaseDrawerBinding extends o_2 {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final NavigationView navView;

    @NonNull
    public final RecyclerView recyclerView;

    public BaseDrawerBinding(Object obj, View view, DrawerLayout drawerLayout, NavigationView navigationView, RecyclerView recyclerView) {
        super(0, view, obj);

        this.drawerLayout = drawerLayout;
        this.navView = navigationView;
        this.recyclerView = recyclerView;
    }
}
