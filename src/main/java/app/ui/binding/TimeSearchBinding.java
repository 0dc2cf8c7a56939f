/*
 * Binds a time-search layout. The public constructor lets mapBindings collect views from the root
 * into seven slots keyed by the static id table. The private constructor then passes the start and
 * end time buttons, the list and the refresh container to BaseTimeBinding. There are no variables,
 * so the dirty flag only tracks whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrilor.gate2.R;
import com.google.android.material.button.MaterialButton;

public final class TimeSearchBinding extends BaseTimeBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    public TimeSearchBinding(
            View root
    ) {
        this(root, mapBindings(null, root, 7, null, viewIndexes));
    }

    private TimeSearchBinding(
            View root,
            Object[] views
    ) {
        // Slot numbers must agree with the static table: 3 is startTime, 4 endTime, 5 the refresh
        // layout and 6 the list. A mismatch either hands the wrong view to a field or throws at
        // the cast.
        super(
                null,
                root,
                (MaterialButton) views[4],
                (RecyclerView) views[6],
                (MaterialButton) views[3],
                (SwipeRefreshLayout) views[5]
        );
        dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding on the root under the data-binding tag key, so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, @Nullable Object value, int bindingIndex) {
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // Slot 0 is the root and is not listed. Every slot used here must stay below the 7 passed
        // to mapBindings.
        viewIndexes.put(R.id.cardViewLayout, 1);
        viewIndexes.put(R.id.timeLayout, 2);
        viewIndexes.put(R.id.startTime, 3);
        viewIndexes.put(R.id.endTime, 4);
        viewIndexes.put(R.id.swipeRefreshLayout, 5);
        viewIndexes.put(R.id.recyclerView, 6);
    }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
