package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Base of activity_recharge_record (TimeSearchBinding): endTime, recyclerView, startTime and
 * swipeRefreshLayout, under the names most of its callers use.
 */
public abstract class BaseTimeBinding extends ViewDataBinding {
  public final MaterialButton endDateText;
  public final RecyclerView recyclerView;
  public final MaterialButton startDateText;
  public final SwipeRefreshLayout refreshLayout;

  public BaseTimeBinding(Object _bindingComponent, View _root, MaterialButton endDateText, RecyclerView recyclerView, MaterialButton startDateText, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, 0);
    this.endDateText = endDateText;
    this.recyclerView = recyclerView;
    this.startDateText = startDateText;
    this.refreshLayout = refreshLayout;
  }
}
