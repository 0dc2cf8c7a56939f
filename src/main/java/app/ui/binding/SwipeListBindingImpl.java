/*
 * Maps a swipe-refresh list layout into SwipeListBinding. With nothing to bind, its methods only
 * set, test and clear dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrilor.gate2.R;

public final class SwipeListBindingImpl extends SwipeListBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Slots: 1 refresh container, 2 list, 3 submit button. Slot 0 is the root
        // ConstraintLayout.
        viewsWithIds.put(R.id.swipeRefreshLayout, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.submit, 3);
    }

    public SwipeListBindingImpl(View root) {
        // Four slots, 0 to 3, as used by the constructor.
        this(root, mapBindings(null, root, 4, null, viewsWithIds));
    }

    // The views are mapped once so the base constructor can receive them.
    private SwipeListBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2], (Button) bindings[3], (SwipeRefreshLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 1, so hasPendingBindings is true until the next pass clears them.
        invalidateAll();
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

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
