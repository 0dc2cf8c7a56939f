/*
 * Binds the query form's EditText to QueryRecordViewModel.observableState in both directions.
 * executeBindings writes the field into the EditText and observes it, and textListener writes
 * typed text back into the same field. Three dirty bits drive the cycle: bit 1 is a change in
 * observableState, bit 2 is a new view model and bit 4 is a full rebind from invalidateAll.
 * Setters and listeners only set bits and request a rebind, and the next executeBindings consumes
 * them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import app.record.QueryRecordViewModel;

import com.dalrilor.gate2.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class BillcodeQueryBindingImpl extends BillcodeQueryBinding {
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 0 and 1 are not listed here,
     * and the constructor clears the tags of those two views after mapping.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Fires on text changes once attached. Setting observableState reaches onFieldChange, and the
     * next pass writes the same text back, which TextViewBindingAdapter.setText skips when the
     * text is unchanged. Does nothing while no view model is set.
     */
    public final InverseBindingListener textListener = () -> { if (viewModel != null) viewModel.observableState.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText)); };
    /**
     * Every bit starts set, so hasPendingBindings is true until invalidateAll narrows the flags to
     * 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.radioGroup, 2);
        viewsWithIds.put(R.id.radio0, 3);
        viewsWithIds.put(R.id.radio1, 4);
        viewsWithIds.put(R.id.scan, 5);
        viewsWithIds.put(R.id.billcodeLayout, 6);
        viewsWithIds.put(R.id.startTime, 7);
        viewsWithIds.put(R.id.endTime, 8);
        viewsWithIds.put(R.id.query, 9);
    }

    public BillcodeQueryBindingImpl(View root) {
        this(root, mapBindings(null, root, 10, null, viewsWithIds));
    }

    // The views are mapped once so the base constructor can receive them.
    private BillcodeQueryBindingImpl(View root, Object[] bindings) {
        // Base parameters are taken by slot: 1 EditText, 8 end time, 9 query button, 2 radio
        // group, 5 scan image, 7 start time.
        super(null, root, (EditText) bindings[1], (MaterialButton) bindings[8], (CircularProgressButton) bindings[9],
                (RadioGroup) bindings[2], (ImageView) bindings[5], (MaterialButton) bindings[7]);
        TextInputLayout billcodeLayout = (TextInputLayout) bindings[6];
        AppCompatRadioButton radio0 = (AppCompatRadioButton) bindings[3];
        AppCompatRadioButton radio1 = (AppCompatRadioButton) bindings[4];
        editText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyAnyFlags;
        synchronized (this) {
            dirtyAnyFlags = this.dirtyFlags;
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        final QueryRecordViewModel viewModel = this.viewModel;
        long viewModelDirty = 7L & dirtyAnyFlags;
        String viewModelObservableStateGet = null;
        if (viewModelDirty != 0L) {
            androidx.databinding.ObservableField observableState;
            if (viewModel != null) {
                observableState = viewModel.observableState;
            } else {
                observableState = null;
            }
            // Moves slot 0's listener onto the current view model's field, or drops it when there
            // is no view model, so an old view model stops triggering rebinds.
            updateRegistration(0, observableState);
            if (observableState != null) {
                viewModelObservableStateGet = (String) observableState.get();
            }
        }
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.editText, viewModelObservableStateGet);
        }
        if ((dirtyAnyFlags & 4L) != 0L) {
            // Only a full rebind attaches the watcher. After setViewModel the flags are 2, so 2 &
            // 7 refreshes the text, but 2 & 4 is 0 and the watcher is left as it was.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textListener);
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
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.databinding.ObservableField observableState = (androidx.databinding.ObservableField) object;
        // ObservableField.set notifies with field id 0, so each new value in observableState marks
        // bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, because 4 is inside the 7 mask and the pass
            // refreshes the text as well.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.dalrilor.gate2.BR.viewModel) return false;
        setViewModel((QueryRecordViewModel) variable);
        return true;
    }

    public void setViewModel(QueryRecordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.dalrilor.gate2.BR.viewModel);
        super.requestRebind();
    }
}
