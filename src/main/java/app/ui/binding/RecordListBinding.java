package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrilor.gate2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Exposes the list, refresh and time-range views with nothing bound, so c() only clears the
 * pending bit.
 */
public final class RecordListBinding extends RecyclerRefreshBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    // Index 0 is the root ConstraintLayout. This map fills indices 1 to 6, below the 7 passed to
    // mapBindings.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.cardViewLayout, 1);
    VIEW_IDS.put(R.id.timeLayout, 2);
    VIEW_IDS.put(R.id.startTime, 3);
    VIEW_IDS.put(R.id.endTime, 4);
    VIEW_IDS.put(R.id.swipeRefreshLayout, 5);
    VIEW_IDS.put(R.id.recyclerView, 6);
  }

  public long dirtyFlags = -1L;

  public RecordListBinding(View root) {
    this(root, mapBindings(null, root, 7, null, VIEW_IDS));
  }

  private RecordListBinding(View root, Object[] bindings) {
    super(null, root, ((MaterialButton)bindings[4]),
        ((RecyclerView)bindings[6]), ((MaterialButton)bindings[3]),
        ((SwipeRefreshLayout)bindings[5]));
    // views without a field of their own, cast as the layout declares them
    CardView cardViewLayout = (CardView)bindings[1];
    LinearLayout timeLayout = (LinearLayout)bindings[2];
    ((ConstraintLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * There are no values to apply here. Clearing the flags is the only thing that makes f() report
   * false afterwards.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int fieldId, java.lang.Object object, int state) {
    return false;
  }

  /**
   * Sets a single bit, so f() reports true until the next c().
   */
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
