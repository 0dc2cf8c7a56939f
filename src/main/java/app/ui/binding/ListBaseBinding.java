package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.o_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends o_2 {
  public final TextView emptyView;

  public final RecyclerView recyclerView;

  /**
   * Takes recyclerView before emptyView, the reverse of the field order.
   */
  public ListBaseBinding(Object localFieldCount, View view, RecyclerView recyclerView, TextView emptyView) {
    super(0, view, localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
