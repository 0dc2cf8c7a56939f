/*
 * Fills SubmitListBinding with the views of a recharge list screen and tracks only whether a
 * rebind is pending, because there are no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrilor.gate2.R;
import com.google.android.material.button.MaterialButton;

public final class RechargeListBindingImpl extends SubmitListBinding {
    /**
     * Slot 1 is the view with id tips and slot 3 is the view with id rechargePackage. The
     * constructor passes them to the base as rechargeButton and recyclerView.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.tips, 1);
        viewsWithIds.put(R.id.swipeRefreshLayout, 2);
        viewsWithIds.put(R.id.rechargePackage, 3);
        viewsWithIds.put(R.id.submit, 4);
    }

    public RechargeListBindingImpl(View root) {
        // Five slots, 0 to 4. Slot 0 is the root ConstraintLayout.
        this(root, mapBindings(null, root, 5, null, viewsWithIds));
    }

    // The views are mapped once so the base constructor can receive them.
    private RechargeListBindingImpl(View root, Object[] bindings) {
        // Slots 4 and 2 become the submit button and the swipe-to-refresh container.
        super(null, root, (RecyclerView) bindings[3], (Button) bindings[4], (SwipeRefreshLayout) bindings[2],
                (MaterialButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 1 and requests a rebind, and executeBindings then clears them.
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
