package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.view.CameraFocusView;
import com.dalrilor.gate2.view.ScanView;

/**
 * Exposes the scan page views without any bound values, so c() only clears the pending bit and i()
 * always returns false.
 */
public final class ScanBinding extends ScanBaseBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    // Index 0 is the root ConstraintLayout, and pageLayout at index 4 is a separate
    // ConstraintLayout. This map fills indices 1 to 9, below the 10 passed to mapBindings.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.previewView, 1);
    VIEW_IDS.put(R.id.cameraFocusView, 2);
    VIEW_IDS.put(R.id.scanView, 3);
    VIEW_IDS.put(R.id.pageLayout, 4);
    VIEW_IDS.put(R.id.barcode, 5);
    VIEW_IDS.put(R.id.boxNo, 6);
    VIEW_IDS.put(R.id.phone, 7);
    VIEW_IDS.put(R.id.packageStatus, 8);
    VIEW_IDS.put(R.id.image, 9);
  }

  /**
   * All bits are set, so f() reports pending work before markDirty narrows the value to 0x1.
   */
  public long dirtyFlags = -1L;

  public ScanBinding(View root) {
    this(root, mapBindings(null, root, 10, null, VIEW_IDS));
  }

  private ScanBinding(View root, Object[] bindings) {
    super(null, root, ((TextView)bindings[5]),
        ((TextView)bindings[6]), ((CameraFocusView)bindings[2]),
        ((ImageView)bindings[9]), ((TextView)bindings[8]),
        ((ConstraintLayout)bindings[4]), ((TextView)bindings[7]),
        ((PreviewView)bindings[1]), ((ScanView)bindings[3]));
    ((ConstraintLayout)bindings[0]).setTag(null);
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
