/*
 * Keeps a day-query form's EditText in step with the observableState field of the
 * StatisticsViewModel held by the ProgressFormBaseBinding base. executeBindings copies the field
 * into the EditText and observes it, and textListener copies edits back. In dirtyFlags, bit 1
 * marks a field change, bit 2 a new view model and bit 4 a full rebind.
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
import app.waybill.query.StatisticsViewModel;

import com.dalrilor.gate2.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.textfield.TextInputLayout;

public final class DayQueryBinding extends ProgressFormBaseBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Pushes the current EditText text into the view model's field on each change. It skips the
     * write when no view model is set, so typing before setViewModel is not stored.
     */
    public final InverseBindingListener textListener = () -> { if (viewModel != null) viewModel.observableState.set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText)); };
    /**
     * Starts fully set so a pass counts as pending before the constructor narrows the flags to 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.radioGroup, 2);
        viewsWithIds.put(R.id.dayInbound, 3);
        viewsWithIds.put(R.id.dayOutbound, 4);
        viewsWithIds.put(R.id.dayInventory, 5);
        viewsWithIds.put(R.id.scan, 6);
        viewsWithIds.put(R.id.billcodeLayout, 7);
        viewsWithIds.put(R.id.query, 8);
    }

    public DayQueryBinding(View root) {
        // Nine slots, 0 to 8. Slots 0 and 1 are the root and the EditText, whose tags are cleared
        // below.
        this(root, mapBindings(null, root, 9, null, viewsWithIds));
    }

    // The views are mapped once so the base constructor can receive them.
    private DayQueryBinding(View root, Object[] bindings) {
        // The base receives slot 1 as the EditText, 8 as the progress button, 2 as the radio group
        // and 6 as the scan image.
        super(null, root, (EditText) bindings[1], (CircularProgressButton) bindings[8], (RadioGroup) bindings[2],
                (ImageView) bindings[6]);
        TextInputLayout billcodeLayout = (TextInputLayout) bindings[7];
        AppCompatRadioButton dayInbound = (AppCompatRadioButton) bindings[3];
        AppCompatRadioButton dayInventory = (AppCompatRadioButton) bindings[5];
        AppCompatRadioButton dayOutbound = (AppCompatRadioButton) bindings[4];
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
            // Taking the flags and zeroing them in one locked step keeps bits raised mid-pass for
            // the following pass.
            this.dirtyFlags = 0L;
        }
        StatisticsViewModel viewModel = this.viewModel;
        long viewModelDirty = 7L & dirtyAnyFlags;
        String billcodeText = null;
        if (viewModelDirty != 0L) {
            androidx.databinding.ObservableField billcode;
            if (viewModel != null) {
                billcode = viewModel.observableState;
            } else {
                billcode = null;
            }
            // Rebinds slot 0 to the current view model's field. Passing null unregisters, so a
            // replaced view model no longer triggers rebinds.
            updateRegistration(0, billcode);
            if (billcode != null) {
                billcodeText = (String) billcode.get();
            }
        }
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(editText, billcodeText);
        }
        if ((dirtyAnyFlags & 4L) != 0L) {
            // Attached only on bit 4. A later setViewModel (flags 2) updates the text but does not
            // add a second watcher.
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, textListener);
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
        androidx.databinding.ObservableField billcode = (androidx.databinding.ObservableField) object;
        // Field id 0 is the notification sent by ObservableField.set, and it marks bit 1 for the
        // next pass.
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
            // Four replaces the initial -1. It still lies within the 7 mask, so the text is also
            // set.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted. Any other id returns false and leaves state
        // unchanged.
        if (variableId != com.dalrilor.gate2.BR.viewModel) return false;
        setViewModel((StatisticsViewModel) variable);
        return true;
    }

    public void setViewModel(StatisticsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.dalrilor.gate2.BR.viewModel);
        super.requestRebind();
    }
}
