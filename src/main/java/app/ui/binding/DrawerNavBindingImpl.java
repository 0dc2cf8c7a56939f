/*
 * Binding for the drawer layout, which has no variables or expressions, so each method only
 * manages dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.dalrilor.gate2.R;

public final class DrawerNavBindingImpl extends DrawerNavBinding2 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and this constructor does not call invalidateAll, so hasPendingBindings is
     * false until invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.recyclerView, 1);
        viewsWithIds.put(R.id.nav_view, 2);
    }

    public DrawerNavBindingImpl(Object bindingComponent, View root, androidx.drawerlayout.widget.DrawerLayout drawerLayout0, com.google.android.material.navigation.NavigationView navigationView1, androidx.recyclerview.widget.RecyclerView recyclerView2) {
        super(bindingComponent, root, drawerLayout0, navigationView1, recyclerView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind, a pass only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

  /**
   * No variable id is accepted, so every call returns false.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
