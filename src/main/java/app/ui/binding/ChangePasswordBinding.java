package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.password.FormViewModel;
import com.dalrilor.gate2.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds three text fields of a FormViewModel to three inputs. Bits 1, 2 and 4 belong to field ids
 * 0, 1 and 2; bit 16 is a full refresh; bit 8 appears only in the masks.
 */
public final class ChangePasswordBinding extends AbstractSubmitBinding  {
    public static final SparseIntArray sViewsWithIds;

    public final InverseBindingListener firstInputWatcher;
    public final InverseBindingListener secondInputWatcher;
    public final InverseBindingListener thirdInputWatcher;
    public long dirtyFlags;

    public ChangePasswordBinding(final View root) {
        // 8 is the size of bindings: index 0 is the root layout, 1 to 3 the inputs, 4 to 7 the
        // entries of sViewsWithIds.
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private ChangePasswordBinding(final View root, final Object[] bindings) {
        super(null, root, (EditText) bindings[3], (EditText) bindings[2], (EditText) bindings[1], (MaterialButton) bindings[7]);
        // All bits set, then replaced by 16 in invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        firstInputWatcher = () -> { if (viewModel != null) viewModel.confirmPassword.set(TextViewBindingAdapter.getTextString(firstInput)); };
        secondInputWatcher = () -> { if (viewModel != null) viewModel.password.set(TextViewBindingAdapter.getTextString(secondInput)); };
        thirdInputWatcher = () -> { if (viewModel != null) viewModel.phone.set(TextViewBindingAdapter.getTextString(thirdInput)); };
        firstInput.setTag(null);
        ConstraintLayout  mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        secondInput.setTag(null);
        thirdInput.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String confirmText;
        String newpwdText;
        String oldPwdText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FormViewModel model = this.viewModel;
        // 31 = 1|2|4|8|16; with none of these bits set, all three texts stay null and no view is
        // touched.
        long fieldFlags = flags & 31;
        if (fieldFlags != 0) {
            // Each field's mask is its own bit plus 8 and 16: 25 = 1|8|16, 26 = 2|8|16, 28 =
            // 4|8|16.
            long confirmFlags = flags & 25;
            if (confirmFlags != 0) {
                androidx.databinding.ObservableField confirmField = model != null ? model.password : null;
                // The first argument is the id i() switches on, so it must match the bit that case
                // sets.
                updateRegistration(0, confirmField);
                confirmText = confirmField != null ? (String) confirmField.get() : null;
            } else {
                confirmText = null;
            }
            if ((flags & 26) != 0) {
                androidx.databinding.ObservableField newField = model != null ? model.confirmPassword : null;
                updateRegistration(1, newField);
                newpwdText = newField != null ? (String) newField.get() : null;
            } else {
                newpwdText = null;
            }
            if ((28 & flags) != 0) {
                androidx.databinding.ObservableField oldField = model != null ? model.phone : null;
                updateRegistration(2, oldField);
                oldPwdText = oldField != null ? (String) oldField.get() : null;
            } else {
                oldPwdText = null;
            }
        } else {
            newpwdText = confirmText = oldPwdText = null;
        }
        // firstInput shows model.h, secondInput model.g, thirdInput model.f.
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(firstInput, newpwdText);
        }
        if ((flags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(firstInput, null, null, null, firstInputWatcher);
            TextViewBindingAdapter.setTextWatcher(secondInput, null, null, null, secondInputWatcher);
            TextViewBindingAdapter.setTextWatcher(thirdInput, null, null, null, thirdInputWatcher);
        }
        if ((flags & 25) != 0) {
            TextViewBindingAdapter.setText(secondInput, confirmText);
        }
        // fieldFlags & 28 equals flags & 28, since 28 lies inside 31.
        if ((fieldFlags & 28) != 0) {
            TextViewBindingAdapter.setText(thirdInput, oldPwdText);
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
        switch (localFieldId) {
            case 0:
                androidx.databinding.ObservableField field0 = (androidx.databinding.ObservableField) obj;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            case 1:
                androidx.databinding.ObservableField field1 = (androidx.databinding.ObservableField) obj;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        return true;
                    }
                }
                return false;
            case 2:
                androidx.databinding.ObservableField field2 = (androidx.databinding.ObservableField) obj;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in every field mask, so the next c() rewrites all texts and attaches the
            // watchers.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.oldPasswordLayout, 4);
        sViewsWithIds.put(R.id.newPasswordLayout, 5);
        sViewsWithIds.put(R.id.confirmPasswordLayout, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.dalrilor.gate2.BR.viewModel) return false;
        setViewModel((FormViewModel) variable);
        return true;
    }

    public void setViewModel(FormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(com.dalrilor.gate2.BR.viewModel);
        super.requestRebind();
    }
}
