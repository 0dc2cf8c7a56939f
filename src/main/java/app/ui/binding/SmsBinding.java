package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrilor.gate2.R;

/**
 * Takes views that the caller has already resolved instead of looking them up from a root.
 */
public final class SmsBinding extends SmsBaseBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.devName, 1);
    VIEW_IDS.put(R.id.simNumber, 2);
    VIEW_IDS.put(R.id.line, 3);
    VIEW_IDS.put(R.id.phoneLayout, 4);
    VIEW_IDS.put(R.id.countryCodeSpinner, 5);
    VIEW_IDS.put(R.id.phone, 6);
    VIEW_IDS.put(R.id.smsContentLayout, 7);
    VIEW_IDS.put(R.id.smsContent, 8);
    VIEW_IDS.put(R.id.selectImage, 9);
    VIEW_IDS.put(R.id.send, 10);
  }

  /**
   * Starts at 0, unlike the other bindings here, and the constructor never calls markDirty. f()
   * therefore reports false until markDirty runs.
   */
  public long dirtyFlags;

  public SmsBinding(Object localFieldCount, View view, ConstraintLayout smsContentLayout,
      Spinner countryCodeSpinner, TextView devName, EditText phone, ImageView selectImage,
      Button send, TextView simNumber, EditText smsContent) {
    super(localFieldCount, view, smsContentLayout, countryCodeSpinner, devName, phone, selectImage, send, simNumber, smsContent);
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
