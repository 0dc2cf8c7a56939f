package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.view.CameraFocusView;
import com.dalrilor.gate2.view.ScanView;

/**
 * Holds only the camera views with no bound values, so c() just clears the pending bit.
 */
public final class CameraScanBinding extends CameraScanBaseBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    // Index 0 is the root ConstraintLayout and indices 1 to 3 are the camera views, which makes
    // the 4 slots passed to mapBindings.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.previewView, 1);
    VIEW_IDS.put(R.id.cameraFocusView, 2);
    VIEW_IDS.put(R.id.scanView, 3);
  }

  public long dirtyFlags = -1L;

  public CameraScanBinding(View root) {
    this(root, mapBindings(null, root, 4, null, VIEW_IDS));
  }

  private CameraScanBinding(View root, Object[] bindings) {
    // previewView sits at index 1 but is the second constructor argument, after cameraFocusView at
    // index 2.
    super(null, root, ((CameraFocusView)bindings[2]),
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
