package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrilor.gate2.R;
import com.ortiz.touchview.TouchImageView;

/**
 * activity_image_show (base ImageViewBinding): no bound values.
 */
public final class ImageSingleBinding extends ImageViewBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.save, 2);
  }

  public ImageSingleBinding(View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private ImageSingleBinding(View root, Object[] bindings) {
    super(null, root, (TouchImageView) bindings[1], (Button) bindings[2]);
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
