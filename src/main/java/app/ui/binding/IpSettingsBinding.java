package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.R;
import com.google.android.material.textfield.TextInputLayout;

public final class IpSettingsBinding extends AbstractSettingsBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits set initially, so f() is true until the first c().
   */
  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root ConstraintLayout and the ids fill slots 1 to 8, so mapBindings is asked for 9.
    sViewsWithIds.put((R.id.ipLayout), 1);
    sViewsWithIds.put((R.id.ip), 2);
    sViewsWithIds.put((R.id.smsListSizeLayout), 3);
    sViewsWithIds.put((R.id.smsListSize), 4);
    sViewsWithIds.put((R.id.smsDialogueSizeLayout), 5);
    sViewsWithIds.put((R.id.smsDialogueSize), 6);
    sViewsWithIds.put((R.id.button), 7);
    sViewsWithIds.put((R.id.version), 8);
  }

  public IpSettingsBinding(View _root) {
    this(_root, mapBindings(null, _root, 9, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed as in sViewsWithIds.
  private IpSettingsBinding(View _root, Object[] bindings) {
    // Arguments follow the base constructor order, not slot order. smsDialogueSize (slot 6) comes
    // before smsListSize (slot 4).
    super(null, _root, (Button) bindings[7], (EditText) bindings[2], (EditText) bindings[6], (EditText) bindings[4], (TextView) bindings[8]);
    // The three TextInputLayout wrappers are cast but not stored. A wrong view type still throws
    // ClassCastException here.
    TextInputLayout ipLayout = (TextInputLayout) bindings[1];
    TextInputLayout smsDialogueSizeLayout = (TextInputLayout) bindings[5];
    TextInputLayout smsListSizeLayout = (TextInputLayout) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized(this) {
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
