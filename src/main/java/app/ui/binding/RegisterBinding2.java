package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.dalrilor.gate2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.password.ResetPasswordViewModel;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a ResetPasswordViewModel to the form. Each observed property has its own dirty bit: 0x1
 * sendEnabled, 0x2 captcha, 0x4 confirmPassword, 0x8 phone and 0x10 password. Bit 0x40 is set by
 * markDirty and reaches every block in c().
 */
public final class RegisterBinding2 extends PasswordFormBinding {
  public static final SparseIntArray VIEW_IDS;

  static {
    // Index 0 is the root ScrollView, and indices 1 to 5 are the views handed to the superclass.
    // This map fills indices 6 to 10, so every index read in the constructor is below the 11
    // passed to mapBindings.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.loginNameLayout, 6);
    VIEW_IDS.put(R.id.passwordLayout, 7);
    VIEW_IDS.put(R.id.password2Layout, 8);
    VIEW_IDS.put(R.id.captchaLayout, 9);
    VIEW_IDS.put(R.id.submit, 10);
  }

  /**
   * These listeners are created once per binding and reused. c() attaches them only on a pass
   * where bit 0x40 is set.
   */
  public final InverseBindingListener loginNameListener = () -> { if (viewModel != null) viewModel.captcha.set(TextViewBindingAdapter.getTextString(captchaInput)); };
  public final InverseBindingListener passwordListener = () -> { if (viewModel != null) viewModel.confirmPassword.set(TextViewBindingAdapter.getTextString(confirmPasswordInput)); };
  public final InverseBindingListener captchaListener = () -> { if (viewModel != null) viewModel.phone.set(TextViewBindingAdapter.getTextString(phoneInput)); };
  public final InverseBindingListener submitListener = () -> { if (viewModel != null) viewModel.password.set(TextViewBindingAdapter.getTextString(passwordInput)); };

  /**
   * All bits are set, so f() reports pending work even before markDirty runs. markDirty then
   * narrows the value to 0x40.
   */
  public long dirtyFlags = -1L;

  public RegisterBinding2(View root) {
    this(root, mapBindings(null, root, 11, null, VIEW_IDS));
  }

  private RegisterBinding2(View root, Object[] bindings) {
    super(null, root, ((EditText)bindings[4]),
        ((EditText)bindings[3]), ((MaterialButton)bindings[5]),
        ((EditText)bindings[1]), ((EditText)bindings[2]),
        ((MaterialButton)bindings[10]));
    // views without a field of their own, cast as the layout declares them
    TextInputLayout captchaLayout = (TextInputLayout)bindings[9];
    TextInputLayout loginNameLayout = (TextInputLayout)bindings[6];
    TextInputLayout password2Layout = (TextInputLayout)bindings[8];
    TextInputLayout passwordLayout = (TextInputLayout)bindings[7];
    // Clears the tag of each bound view. Only the root keeps a tag, which points at this binding
    // under R.id.dataBinding.
    this.captchaInput.setTag(null);
    this.confirmPasswordInput.setTag(null);
    this.sendCodeButton.setTag(null);
    this.phoneInput.setTag(null);
    ((ScrollView)bindings[0]).setTag(null);
    this.passwordInput.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Runs last, so every field and the root tag are in place before bit 0x40 is set.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final ResetPasswordViewModel _app_password_ResetPasswordViewModel = this.viewModel;
    boolean _app_password_ResetPasswordViewModelSendEnabledGet = false;
    java.lang.String _app_password_ResetPasswordViewModelCaptchaGet = null;
    java.lang.String _app_password_ResetPasswordViewModelConfirmPasswordGet = null;
    java.lang.String _app_password_ResetPasswordViewModelPhoneGet = null;
    ObservableBoolean _app_password_ResetPasswordViewModelSendEnabled = null;
    ObservableField _app_password_ResetPasswordViewModelCaptcha = null;
    ObservableField _app_password_ResetPasswordViewModelConfirmPassword = null;
    ObservableField _app_password_ResetPasswordViewModelPhone = null;
    ObservableField _app_password_ResetPasswordViewModelPassword = null;
    java.lang.String _app_password_ResetPasswordViewModelPasswordGet = null;
    // 0x7f is the union of every bit from 0x1 through 0x40. When none of them is set, the view
    // model is not read at all.
    if ((dirtyFlags & 0x7fL) != 0) {
      // Each mask is one property bit plus 0x20 and 0x40. For example, 0x61 = 0x40 | 0x20 | 0x1,
      // so a full pass refreshes every property.
      if ((dirtyFlags & 0x61L) != 0) {
          // A null view model leaves the holder null and the value at its default. The button then
          // ends up disabled and the text is set to null.
          if (_app_password_ResetPasswordViewModel != null) {
              // read app.password.ResetPasswordViewModel.sendEnabled
              _app_password_ResetPasswordViewModelSendEnabled = _app_password_ResetPasswordViewModel.sendEnabled;
          }
          // The first argument matches the fieldId that i() routes back for this property, 0 for
          // sendEnabled and 1 to 4 for the rest.
          updateRegistration(0, _app_password_ResetPasswordViewModelSendEnabled);


          if (_app_password_ResetPasswordViewModelSendEnabled != null) {
              // read the value of app.password.ResetPasswordViewModel.sendEnabled
              _app_password_ResetPasswordViewModelSendEnabledGet = _app_password_ResetPasswordViewModelSendEnabled.get();
          }
      }
      if ((dirtyFlags & 0x62L) != 0) {
          if (_app_password_ResetPasswordViewModel != null) {
              // read app.password.ResetPasswordViewModel.captcha
              _app_password_ResetPasswordViewModelCaptcha = _app_password_ResetPasswordViewModel.captcha;
          }
          updateRegistration(1, _app_password_ResetPasswordViewModelCaptcha);


          if (_app_password_ResetPasswordViewModelCaptcha != null) {
              // read the value of app.password.ResetPasswordViewModel.captcha
              _app_password_ResetPasswordViewModelCaptchaGet = (java.lang.String) _app_password_ResetPasswordViewModelCaptcha.get();
          }
      }
      if ((dirtyFlags & 0x64L) != 0) {
          if (_app_password_ResetPasswordViewModel != null) {
              // read app.password.ResetPasswordViewModel.confirmPassword
              _app_password_ResetPasswordViewModelConfirmPassword = _app_password_ResetPasswordViewModel.confirmPassword;
          }
          updateRegistration(2, _app_password_ResetPasswordViewModelConfirmPassword);


          if (_app_password_ResetPasswordViewModelConfirmPassword != null) {
              // read the value of app.password.ResetPasswordViewModel.confirmPassword
              _app_password_ResetPasswordViewModelConfirmPasswordGet = (java.lang.String) _app_password_ResetPasswordViewModelConfirmPassword.get();
          }
      }
      if ((dirtyFlags & 0x68L) != 0) {
          if (_app_password_ResetPasswordViewModel != null) {
              // read app.password.ResetPasswordViewModel.phone
              _app_password_ResetPasswordViewModelPhone = _app_password_ResetPasswordViewModel.phone;
          }
          updateRegistration(3, _app_password_ResetPasswordViewModelPhone);


          if (_app_password_ResetPasswordViewModelPhone != null) {
              // read the value of app.password.ResetPasswordViewModel.phone
              _app_password_ResetPasswordViewModelPhoneGet = (java.lang.String) _app_password_ResetPasswordViewModelPhone.get();
          }
      }
      if ((dirtyFlags & 0x70L) != 0) {
          if (_app_password_ResetPasswordViewModel != null) {
              // read app.password.ResetPasswordViewModel.password
              _app_password_ResetPasswordViewModelPassword = _app_password_ResetPasswordViewModel.password;
          }
          updateRegistration(4, _app_password_ResetPasswordViewModelPassword);


          if (_app_password_ResetPasswordViewModelPassword != null) {
              // read the value of app.password.ResetPasswordViewModel.password
              _app_password_ResetPasswordViewModelPasswordGet = (java.lang.String) _app_password_ResetPasswordViewModelPassword.get();
          }
      }
    }
    // This block tests the same mask as the read above, so the value it applies is always the one
    // just read.
    if ((dirtyFlags & 0x62L) != 0) {
        TextViewBindingAdapter.setText(this.captchaInput,
                    _app_password_ResetPasswordViewModelCaptchaGet);
    }
    // Runs only on a full pass, so the watchers are attached once rather than on every value
    // change.
    if ((dirtyFlags & 0x40L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, this.loginNameListener);
        TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.passwordListener);
        TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.captchaListener);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.submitListener);
    }
    if ((dirtyFlags & 0x64L) != 0) {
        TextViewBindingAdapter.setText(this.confirmPasswordInput,
                    _app_password_ResetPasswordViewModelConfirmPasswordGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.sendCodeButton.setEnabled(_app_password_ResetPasswordViewModelSendEnabledGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        TextViewBindingAdapter.setText(this.phoneInput,
                    _app_password_ResetPasswordViewModelPhoneGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        TextViewBindingAdapter.setText(this.passwordInput,
                    _app_password_ResetPasswordViewModelPasswordGet);
    }
  }

  /**
   * Returns true while any dirty bit is pending. The flags are read under the same lock that c()
   * uses to clear them.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int fieldId, java.lang.Object object, int state) {
    switch(fieldId) {
      case 0: {
        return onChangeVmSendEnabled((ObservableBoolean) object, state);
      }
      case 1: {
        return onChangeVmCaptcha((ObservableField) object, state);
      }
      case 2: {
        return onChangeVmConfirmPassword((ObservableField) object, state);
      }
      case 3: {
        return onChangeVmPhone((ObservableField) object, state);
      }
      case 4: {
        return onChangeVmPassword((ObservableField) object, state);
      }
    }
    return false;
  }
  // a field id of 0 stands for a change of every property
  private boolean onChangeVmSendEnabled(ObservableBoolean ViewModelSendEnabled, int fieldId) {
    // Receives the state argument from i(). Only 0 sets bit 0x1; any other value leaves the flags
    // alone and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * The same rule applies to the remaining properties: captcha 0x2, confirmPassword 0x4, phone 0x8
   * and password 0x10.
   */
  private boolean onChangeVmCaptcha(ObservableField ViewModelCaptcha, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmConfirmPassword(ObservableField ViewModelConfirmPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPhone(ObservableField ViewModelPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPassword(ObservableField ViewModelPassword, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Replaces the flags rather than ORing into them, so pending property bits are dropped. That is
   * harmless, because 0x40 alone reaches every block in c().
   */
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != com.dalrilor.gate2.BR.viewModel) return false;
    setViewModel((ResetPasswordViewModel) variable);
    return true;
  }

  public void setViewModel(ResetPasswordViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      this.dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.dalrilor.gate2.BR.viewModel);
    super.requestRebind();
  }
}
