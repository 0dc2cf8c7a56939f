/*
 * Holds a drawer layout, its navigation view and a RecyclerView for a layout with no binding
 * variables.
 */
package app.ui.binding;

import android.view.View;

public abstract class DrawerNavBinding2 extends androidx.databinding.ViewDataBinding {
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final com.google.android.material.navigation.NavigationView navigationView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public DrawerNavBinding2(Object bindingComponent, View root, androidx.drawerlayout.widget.DrawerLayout drawerLayout0, com.google.android.material.navigation.NavigationView navigationView1, androidx.recyclerview.widget.RecyclerView recyclerView2) {
        // Zero observable slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.drawerLayout = drawerLayout0;
        this.navigationView = navigationView1;
        this.recyclerView = recyclerView2;
    }
}
