package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;
import com.google.android.material.navigation.NavigationView;

/**
 * activity_waybill_query (built inline by DataBinderMapperImpl), no bound values.
 */
public final class WaybillQueryActivityBinding extends WaybillQueryBinding2 {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    viewIds.put(R.id.recyclerView, 1);
    viewIds.put(R.id.nav_view, 2);
  }

  public WaybillQueryActivityBinding(Object bindingComponent, View root, DrawerLayout drawerLayout, NavigationView navigationView, RecyclerView recyclerView) {
    super(bindingComponent, root, drawerLayout, navigationView, recyclerView);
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
