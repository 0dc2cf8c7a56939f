/*
 * Concrete drawer binding with no variables and no observable fields. Its dirty flag only records
 * whether a rebind is pending, and executing the bindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;
import com.google.android.material.navigation.NavigationView;

public final class DrawerBinding extends BaseDrawerBinding {
    /**
     * Maps the list and navigation view ids to slots 1 and 2. The map is static and is filled
     * once, when the class loads.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public DrawerBinding(
            Object obj,
            View root,
            DrawerLayout drawerLayout,
            NavigationView navView,
            RecyclerView recyclerView
    ) {
        super(
                obj,
                root,
                drawerLayout,
                navView,
                recyclerView
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object value, int bindingIndex) {
        return false;
    }

    /**
     * Setting the flag to 1 keeps hasPendingBindings true until executeBindings runs, which
     * requestRebind schedules.
     */
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        viewIndexes.put(R.id.recyclerView, 1);
        viewIndexes.put(R.id.nav_view, 2);
    }

  /**
   * Every variable id is rejected because this layout binds no variables.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
