package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrilor.gate2.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Built from views passed in; the constructor never calls invalidateAll, so dirtyFlags stays 0 and
 * f() is false until it runs.
 */
public final class ContentDrawerBinding extends ContentDrawerBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public ContentDrawerBinding(final Object bindingComponent, final View container, final DrawerLayout drawerLayout,
                                final NavigationView navigationView, final RecyclerView recyclerView) {
        super(bindingComponent, container, drawerLayout, navigationView, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int status) {
        boolean mABooleanField = false;
        return mABooleanField;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // Same ids and indexes as MainDrawerBinding.
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.nav_view, 2);
    }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
