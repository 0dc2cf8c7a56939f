package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrilor.gate2.R;

public final class DevEditBinding extends DevEditBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public DevEditBinding(final View root) {
        // bindings holds 7 views: the root at 0 and indexes 1 to 6 from sViewsWithIds.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private DevEditBinding(final View root, final Object[] bindings) {
        // Indexes 3 and 4 (line, textInputLayout) are collected but not kept as fields.
        super(null, root, (TextView) bindings[1], (EditText) bindings[5], (Button) bindings[6], (TextView) bindings[2]);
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
        // Sets bit 1 so f() reports a pending pass until c() clears it.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.devName, 1);
        sViewsWithIds.put(R.id.simNumber, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.remark, 5);
        sViewsWithIds.put(R.id.save, 6);
    }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
