package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.view.CameraFocusView;

public final class CameraBinding extends AbstractCameraBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root ConstraintLayout and the ids take slots 1 to 4, so mapBindings is asked for 5.
    sViewsWithIds.put((R.id.previewView), 1);
    sViewsWithIds.put((R.id.cameraFocusView), 2);
    sViewsWithIds.put((R.id.gotoQuery), 3);
    sViewsWithIds.put((R.id.takePicture), 4);
  }

  public CameraBinding(View _root) {
    this(_root, mapBindings(null, _root, 5, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout, indexed as in sViewsWithIds.
  private CameraBinding(View _root, Object[] bindings) {
    // Arguments follow the base constructor order: focus view (2), button (3), preview (1),
    // picture button (4).
    super(null, _root, (CameraFocusView) bindings[2], (Button) bindings[3], (PreviewView) bindings[1], (ImageButton) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag this layout uses.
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
