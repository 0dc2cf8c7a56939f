package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
  public final TextView emptyView;

  public final RecyclerView recyclerView;

  /**
   * Takes recyclerView before emptyView, the reverse of the field order.
   */
  public ListBaseBinding(Object localFieldCount, View view, RecyclerView recyclerView, TextView emptyView) {
    super(localFieldCount, view, 0);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
