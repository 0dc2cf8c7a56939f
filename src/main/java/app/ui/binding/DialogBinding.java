package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrilor.gate2.R;
import com.google.android.material.button.MaterialButton;

public final class DialogBinding extends DialogBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    public DialogBinding(final View root) {
        // bindings holds 4 views: the root LinearLayout at 0, message 1, button1 2, button2 3.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private DialogBinding(final View root, final Object[] bindings) {
        // button1 becomes the cancel button and button2 the confirm button.
        super(null, root, (Button) bindings[2], (MaterialButton) bindings[3], (TextView) bindings[1]);
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Sets bit 1 so f() reports a pending pass until c() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.button1, 2);
        sViewsWithIds.put(R.id.button2, 3);
    }

  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
