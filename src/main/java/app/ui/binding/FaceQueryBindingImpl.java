/*
 * Maps the face query layout's views into FaceQueryBinding2 and otherwise only tracks whether a
 * rebind is pending, since there is no variable or expression to evaluate.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalrilor.gate2.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ortiz.touchview.TouchImageView;

public final class FaceQueryBindingImpl extends FaceQueryBinding2 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.linearLayout3, 1);
        viewsWithIds.put(R.id.imageFace, 2);
        viewsWithIds.put(R.id.faceId, 3);
        viewsWithIds.put(R.id.billcodeLayout, 4);
        viewsWithIds.put(R.id.billcode, 5);
        viewsWithIds.put(R.id.scan, 6);
        viewsWithIds.put(R.id.startTime, 7);
        viewsWithIds.put(R.id.endTime, 8);
        viewsWithIds.put(R.id.search, 9);
        viewsWithIds.put(R.id.faceQueryRecord, 10);
    }

    public FaceQueryBindingImpl(View root) {
        // Eleven slots, 0 to 10. Slot 0 is the root ConstraintLayout, whose tag is cleared below.
        this(root, mapBindings(null, root, 11, null, viewsWithIds));
    }

    // The views are mapped once so the base constructor can receive them.
    private FaceQueryBindingImpl(View root, Object[] bindings) {
        // Base parameters by slot: 5 bill code input, 8 end time, 3 face id, 10 record button, 2
        // face image, 6 scan, 9 search, 7 start time.
        super(null, root, (EditText) bindings[5], (MaterialButton) bindings[8], (TextView) bindings[3],
                (Button) bindings[10], (TouchImageView) bindings[2], (ImageView) bindings[6],
                (CircularProgressButton) bindings[9], (MaterialButton) bindings[7]);
        TextInputLayout billcodeLayout = (TextInputLayout) bindings[4];
        LinearLayout linearLayout3 = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 1, so a pass stays pending until executeBindings clears it.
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
        // No observables are registered, so no field change ever applies.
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
