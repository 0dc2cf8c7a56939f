package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.R;

/**
 * Exposes the take-parcel views without bound values, so c() only clears the pending bit.
 */
public final class TakeParcelBinding extends TakeParcelBaseBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    // Index 0 is the root FrameLayout. This map fills indices 1 to 9, below the 10 passed to
    // mapBindings.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.billcode, 1);
    VIEW_IDS.put(R.id.query, 2);
    VIEW_IDS.put(R.id.phone, 3);
    VIEW_IDS.put(R.id.num, 4);
    VIEW_IDS.put(R.id.boxNo, 5);
    VIEW_IDS.put(R.id.clean, 6);
    VIEW_IDS.put(R.id.take, 7);
    VIEW_IDS.put(R.id.confirm, 8);
    VIEW_IDS.put(R.id.confirmProgress, 9);
  }

  public long dirtyFlags = -1L;

  public TakeParcelBinding(View root) {
    this(root, mapBindings(null, root, 10, null, VIEW_IDS));
  }

  private TakeParcelBinding(View root, Object[] bindings) {
    // Arguments follow the superclass constructor order, not the index order. For example, the
    // Button at index 8 goes in as confirm and the one at index 2 as query.
    super(null, root, ((EditText)bindings[1]),
        ((TextView)bindings[5]), ((Button)bindings[6]),
        ((Button)bindings[8]), ((ProgressBar)bindings[9]),
        ((TextView)bindings[4]), ((EditText)bindings[3]),
        ((Button)bindings[2]));
    // view without a field of its own, cast as the layout declares it
    Button take = (Button)bindings[7];
    ((FrameLayout)bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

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

  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
