package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Base of activity_balance_bill (RecordListBinding): endTime, recyclerView, startTime and
 * swipeRefreshLayout, under the names its callers use.
 */
public abstract class RecyclerRefreshBinding extends ViewDataBinding {
  public final MaterialButton actionButton;
  public final RecyclerView listView;
  public final MaterialButton moreButton;
  public final SwipeRefreshLayout refreshLayout;

  public RecyclerRefreshBinding(Object _bindingComponent, View _root, MaterialButton actionButton, RecyclerView listView, MaterialButton moreButton, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.listView = listView;
    this.moreButton = moreButton;
    this.refreshLayout = refreshLayout;
  }
}
