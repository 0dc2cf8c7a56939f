package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrilor.gate2.R;

/**
 * Has no bound variables, so dirtyFlags only records that a pass is pending.
 */
public final class SwipeRecyclerBinding extends AbstractRefreshListBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public SwipeRecyclerBinding(final View root) {
        // bindings holds 3 views: the root at 0, then the indexes set in sViewsWithIds.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private SwipeRecyclerBinding(final View root, final Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        dirtyFlags = -1L;
        ConstraintLayout  mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
