/*
 * Forwards each text change reported to onTextChanged to a data-binding inverse listener, so a
 * two-way bound property can read the view's new text back; the before and after hooks do nothing.
 */
package app.binding;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class InverseTextWatcher implements TextWatcher {

    public final InverseBindingListener target;

    public InverseTextWatcher(InverseBindingListener target) {
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i10, int i11, int i12) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        InverseBindingListener target = this.target;
        // A watcher built with a null listener ignores edits instead of throwing.
        if (target != null) {
            target.onChange();
        }
    }

}
