package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;
import com.google.android.material.navigation.NavigationView;
import com.ortiz.touchview.TouchImageView;

/**
 * activity_face_query_group (built inline by DataBinderMapperImpl): the face panel, the list and
 * the drawer, no bound values.
 */
public final class FaceQueryGroupActivityBinding extends MainDrawerBinding2 {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    viewIds.put(R.id.faceLayout, 1);
    viewIds.put(R.id.imageFace, 2);
    viewIds.put(R.id.faceId, 3);
    viewIds.put(R.id.recyclerView, 4);
    viewIds.put(R.id.nav_view, 5);
  }

  public FaceQueryGroupActivityBinding(Object bindingComponent, View root, DrawerLayout drawerLayout, TextView title, LinearLayout linearLayout, TouchImageView touchImage, NavigationView navigationView, RecyclerView recyclerView) {
    super(bindingComponent, root, drawerLayout, title, linearLayout, touchImage, navigationView, recyclerView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
