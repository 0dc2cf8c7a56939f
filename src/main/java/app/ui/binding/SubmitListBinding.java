/*
 * Holds a list screen's RecyclerView, submit button, swipe-to-refresh container and a Material
 * button for subclasses such as RechargeListBindingImpl. No variables are bound.
 */
package app.ui.binding;

import android.view.View;

public abstract class SubmitListBinding extends androidx.databinding.ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.Button submitButton;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final com.google.android.material.button.MaterialButton rechargeButton;
    public SubmitListBinding(Object bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView0, android.widget.Button submitButton1, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout2, com.google.android.material.button.MaterialButton rechargeButton3) {
        // Zero observable slots.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView0;
        this.submitButton = submitButton1;
        this.swipeRefreshLayout = swipeRefreshLayout2;
        this.rechargeButton = rechargeButton3;
    }
}
