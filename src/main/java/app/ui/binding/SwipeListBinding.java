/*
 * Holds a RecyclerView, a submit button and a swipe-to-refresh container for a layout without
 * binding variables, so it passes 0 observable slots up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class SwipeListBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.Button submitButton;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public SwipeListBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView0, android.widget.Button submitButton1, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout2) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView0;
        this.submitButton = submitButton1;
        this.swipeRefreshLayout = swipeRefreshLayout2;
    }
}
