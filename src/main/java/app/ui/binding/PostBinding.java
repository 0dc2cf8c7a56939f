package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;

public final class PostBinding extends AbstractPostBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, and this constructor never calls invalidateAll(), so f() is false until something
   * marks it dirty.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put((R.id.cardViewLayout), 1);
    sViewsWithIds.put((R.id.nickname), 2);
    sViewsWithIds.put((R.id.remark), 3);
    sViewsWithIds.put((R.id.createBy), 4);
    sViewsWithIds.put((R.id.recyclerView), 5);
    sViewsWithIds.put((R.id.linearLayout), 6);
    sViewsWithIds.put((R.id.selectImage), 7);
    sViewsWithIds.put((R.id.content), 8);
    sViewsWithIds.put((R.id.send), 9);
  }

  /**
   * Views are passed in directly. Unlike the View-only constructors in this package, this one
   * neither tags the root nor calls invalidateAll().
   */
  public PostBinding(Object _bindingComponent, View _root, CardView cardViewLayout, ConstraintLayout linearLayout, EditText content, TextView nickname, TextView remark, RecyclerView recyclerView, TextView createBy, ImageView selectImage, Button send) {
    super(_bindingComponent, _root, cardViewLayout, linearLayout, content, nickname, remark, recyclerView, createBy, selectImage, send);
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
