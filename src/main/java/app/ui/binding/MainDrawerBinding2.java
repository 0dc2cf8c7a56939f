/*
 * Holds a drawer screen's views (the drawer layout, a title, a linear layout, a zoomable image,
 * the navigation view and a RecyclerView) with no binding variable.
 */
package app.ui.binding;

import android.view.View;

public abstract class MainDrawerBinding2 extends androidx.databinding.ViewDataBinding {
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.TextView title;
    public final android.widget.LinearLayout linearLayout;
    public final com.ortiz.touchview.TouchImageView touchImage;
    public final com.google.android.material.navigation.NavigationView navigationView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public MainDrawerBinding2(Object bindingComponent, View root, androidx.drawerlayout.widget.DrawerLayout drawerLayout0, android.widget.TextView title1, android.widget.LinearLayout linearLayout2, com.ortiz.touchview.TouchImageView touchImage3, com.google.android.material.navigation.NavigationView navigationView4, androidx.recyclerview.widget.RecyclerView recyclerView5) {
        // Zero observable slots, matching the absence of variables and expressions.
        super(bindingComponent, root, 0);
        this.drawerLayout = drawerLayout0;
        this.title = title1;
        this.linearLayout = linearLayout2;
        this.touchImage = touchImage3;
        this.navigationView = navigationView4;
        this.recyclerView = recyclerView5;
    }
}
