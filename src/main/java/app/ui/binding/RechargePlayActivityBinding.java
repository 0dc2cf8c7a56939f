package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;

/**
 * activity_recharge_play: the price, the pay types and the pay button, no bound values.
 */
public final class RechargePlayActivityBinding extends TitleListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.priceLayout, 1);
    sViewsWithIds.put(R.id.price, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.submit, 4);
  }

  public RechargePlayActivityBinding(View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }

  private RechargePlayActivityBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[2], (RecyclerView) bindings[3], (Button) bindings[4]);
    LinearLayout priceLayout = (LinearLayout) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
