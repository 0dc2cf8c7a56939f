package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrilor.gate2.R;
import com.ortiz.touchview.TouchImageView;

/**
 * activity_add_blacklist (base FaceInputBinding): no bound values.
 */
public final class FaceQueryBinding extends FaceInputBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.imageFace, 1);
    sViewsWithIds.put(R.id.faceId, 2);
    sViewsWithIds.put(R.id.remarkLayout, 3);
    sViewsWithIds.put(R.id.remark, 4);
    sViewsWithIds.put(R.id.selectRemark, 5);
    sViewsWithIds.put(R.id.save, 6);
    sViewsWithIds.put(R.id.delete, 7);
    sViewsWithIds.put(R.id.records, 8);
  }

  public FaceQueryBinding(View root) {
    this(root, mapBindings(null, root, 9, null, sViewsWithIds));
  }

  private FaceQueryBinding(View root, Object[] bindings) {
    super(null, root, (TouchImageView) bindings[1], (TextView) bindings[2], (EditText) bindings[4],
        (ImageView) bindings[5], (Button) bindings[6], (Button) bindings[7], (Button) bindings[8]);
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
