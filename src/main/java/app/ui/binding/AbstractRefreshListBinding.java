package app.ui.binding;

import android.view.View;

import androidx.databinding.o_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Base for a list with pull-to-refresh. Both views are set once here.
 */
public abstract class AbstractRefreshListBinding extends o_2 {

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public AbstractRefreshListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
