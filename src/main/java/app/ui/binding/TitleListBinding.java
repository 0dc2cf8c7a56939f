/*
 * Holds a title text, a RecyclerView and a button for a layout that binds no variables, so it
 * passes 0 observable slots to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

public abstract class TitleListBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView title;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.Button button;
    public TitleListBinding(Object bindingComponent, View root, android.widget.TextView title0, androidx.recyclerview.widget.RecyclerView recyclerView1, android.widget.Button button2) {
        super(bindingComponent, root, 0);
        this.title = title0;
        this.recyclerView = recyclerView1;
        this.button = button2;
    }
}
