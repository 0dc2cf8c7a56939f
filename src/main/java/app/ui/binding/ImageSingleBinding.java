package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrilor.gate2.R;
import com.ortiz.touchview.TouchImageView;

/**
 * activity_image_show: one zoomable image and its save button (callers: saveButton), no bound
 * values.
 */
public final class ImageSingleBinding extends ViewDataBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public final TouchImageView image;
  public final Button saveButton;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.save, 2);
  }

  public ImageSingleBinding(View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ImageSingleBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.image = (TouchImageView) bindings[1];
    this.saveButton = (Button) bindings[2];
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
