package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalrilor.gate2.R;
import com.google.android.material.button.MaterialButton;
import feature.destroy.LoginViewModel;

/**
 * Binds a LoginViewModel to the captcha, password and login-name inputs and to the login button's
 * enabled state. Bits 1, 2, 4, 8 belong to field ids 0 to 3; 32 is a full refresh; 16 appears only
 * in the masks.
 */
public final class LoginFormBinding extends LoginFormBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    public final InverseBindingListener captchaWatcher;
    public final InverseBindingListener passwordWatcher;
    public final InverseBindingListener loginNameWatcher;
    public long dirtyFlags;

    public LoginFormBinding(final View root) {
        // 10 is the size of bindings: index 0 is the root, 1 to 4 the inputs and login button, 5
        // to 9 from sViewsWithIds.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private LoginFormBinding(final View root, final Object[] bindings) {
        // Base order is captcha 3, login button 4, password 1, login name 2, submit 9.
        super(null, root, (EditText) bindings[3], (MaterialButton) bindings[4], 
                (EditText) bindings[1], (EditText) bindings[2], (MaterialButton) bindings[9]);
        // All bits set, then replaced by 32 in invalidateAll below.
        dirtyFlags = -1L;
        captchaWatcher = () -> { if (viewModel != null) viewModel.captcha.set(TextViewBindingAdapter.getTextString(captchaField)); };
        passwordWatcher = () -> { if (viewModel != null) viewModel.loginName.set(TextViewBindingAdapter.getTextString(passwordField)); };
        loginNameWatcher = () -> { if (viewModel != null) viewModel.password.set(TextViewBindingAdapter.getTextString(loginNameField)); };
        captchaField.setTag(null);
        loginButton.setTag(null);
        passwordField.setTag(null);
        ConstraintLayout  mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        loginNameField.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        String captchaText;
        String pwdText;
        String lnText;
        boolean buttonEnabled;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        // 63 = 1|2|4|8|16|32; each field's mask is its bit plus 16 and 32, e.g. 49 = 1|16|32 for
        // the enabled flag.
        long fieldFlags = flags & 63;
        if (fieldFlags != 0) {
            long enabledFlags = flags & 49;
            if (enabledFlags != 0) {
                androidx.databinding.ObservableBoolean enabledField;
                // With no view model or no field, buttonEnabled is false and the login button is
                // disabled.
                if (viewModel != null) {
                    enabledField = viewModel.captchaEnabled;
                } else {
                    enabledField = null;
                }
                // The first argument is the id i() switches on and must agree with this field's
                // bit.
                updateRegistration(0, enabledField);
                buttonEnabled = enabledField != null ? enabledField.get() : false;
            } else {
                buttonEnabled = false;
            }
            if ((flags & 50) != 0) {
                androidx.databinding.ObservableField captchaValue = viewModel != null ? viewModel.captcha : null;
                updateRegistration(1, captchaValue);
                captchaText = captchaValue != null ? (String) captchaValue.get() : null;
            } else {
                captchaText = null;
            }
            if ((flags & 52) != 0) {
                androidx.databinding.ObservableField passwordValue = viewModel != null ? viewModel.loginName : null;
                updateRegistration(2, passwordValue);
                pwdText = passwordValue != null ? (String) passwordValue.get() : null;
            } else {
                pwdText = null;
            }
            if ((56 & flags) != 0) {
                androidx.databinding.ObservableField loginNameValue = viewModel != null ? viewModel.password : null;
                updateRegistration(3, loginNameValue);
                lnText = loginNameValue != null ? (String) loginNameValue.get() : null;
            } else {
                lnText = null;
            }
        } else {
            lnText = captchaText = pwdText = null;
            buttonEnabled = false;
        }
        if ((50 & flags) != 0) {
            TextViewBindingAdapter.setText(captchaField, captchaText);
        }
        // Watchers are attached only on a full refresh (bit 32).
        if ((32 & flags) != 0) {
            TextViewBindingAdapter.setTextWatcher(captchaField, null, null, null, captchaWatcher);
            TextViewBindingAdapter.setTextWatcher(passwordField, null, null, null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(loginNameField, null, null, null, loginNameWatcher);
        }
        if ((flags & 49) != 0) {
            loginButton.setEnabled(buttonEnabled);
        }
        if ((52 & flags) != 0) {
            TextViewBindingAdapter.setText(passwordField, pwdText);
        }
        // fieldFlags & 56 equals flags & 56, since 56 lies inside 63.
        if ((fieldFlags & 56) != 0) {
            TextViewBindingAdapter.setText(loginNameField, lnText);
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
                androidx.databinding.ObservableBoolean field0 = (androidx.databinding.ObservableBoolean) obj;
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
            case 3:
                androidx.databinding.ObservableField field3 = (androidx.databinding.ObservableField) obj;
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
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
            // Bit 32 lies in every mask, so the next c() rewrites all four values and attaches the
            // watchers.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.checkBox, 5);
        sViewsWithIds.put(R.id.loginNameLayout, 6);
        sViewsWithIds.put(R.id.passwordLayout, 7);
        sViewsWithIds.put(R.id.captchaLayout, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.dalrilor.gate2.BR.viewModel) return false;
        setViewModel((LoginViewModel) variable);
        return true;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(com.dalrilor.gate2.BR.viewModel);
        super.requestRebind();
    }
}
