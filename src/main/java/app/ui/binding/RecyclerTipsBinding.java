package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;

public final class RecyclerTipsBinding extends ListBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so f() reports pending work even before the first invalidateAll().
   */
  public long mDirtyFlags = -1L;

  static {
    // Keys are view ids and values are slots in the array built by mapBindings. Slot 0 is the root
    // LinearLayout, so 3 slots are needed.
    sViewsWithIds.put((R.id.recyclerView), 1);
    sViewsWithIds.put((R.id.tips), 2);
  }

  public RecyclerTipsBinding(View _root) {
    this(_root, mapBindings(null, _root, 3, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed as in sViewsWithIds.
  private RecyclerTipsBinding(View _root, Object[] bindings) {
    super(null, _root, (RecyclerView) bindings[1], (TextView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under R.id.dataBinding.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this layout uses. c() clears it.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
