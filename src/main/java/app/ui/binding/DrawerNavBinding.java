package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;
import com.google.android.material.navigation.NavigationView;

public final class DrawerNavBinding extends MainBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0, unlike most bindings here. The constructor never calls invalidateAll(), so f()
   * stays false until something does.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put((R.id.recyclerView), 1);
    sViewsWithIds.put((R.id.nav_view), 2);
  }

  /**
   * Views are passed in directly, so sViewsWithIds is not read by this constructor.
   */
  public DrawerNavBinding(Object _bindingComponent, View _root, DrawerLayout nav, NavigationView nav_rec, RecyclerView recyclerView) {
    super(_bindingComponent, _root, nav, nav_rec, recyclerView);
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
      // Any set bit counts as pending work.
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
