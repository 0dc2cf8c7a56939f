package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.password.ResetPasswordViewModel;

/**
 * Base of activity_reset_password (RegisterBinding2). Its views come in the alphabetical order of
 * their ids (captcha, confirmPassword, the get-code button, loginName, password, submit) under the
 * names its callers give them.
 */
public abstract class PasswordFormBinding extends ViewDataBinding {
  public final EditText captchaInput;
  public final EditText confirmPasswordInput;
  public final MaterialButton sendCodeButton;
  public final EditText phoneInput;
  public final EditText passwordInput;
  public final MaterialButton sendButton;
  public ResetPasswordViewModel viewModel;

  public PasswordFormBinding(Object _bindingComponent, View _root, EditText captchaInput, EditText confirmPasswordInput, MaterialButton sendCodeButton, EditText phoneInput, EditText passwordInput, MaterialButton sendButton) {
    super(_bindingComponent, _root, 5);
    this.captchaInput = captchaInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.sendCodeButton = sendCodeButton;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.sendButton = sendButton;
  }
}
