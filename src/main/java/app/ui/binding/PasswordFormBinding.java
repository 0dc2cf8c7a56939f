package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.password.ResetPasswordViewModel;

/**
 * Base of activity_reset_password (RegisterBinding2). Its views come in the alphabetical order of
 * their ids (captcha, confirmPassword, the get-code button, loginName, password, submit) under the
 * names RegisterBinding2 gives them: loginName holds the captcha input, password the
 * confirmPassword input, captcha the loginName input and phone the password input.
 */
public abstract class PasswordFormBinding extends ViewDataBinding {
  public final EditText loginName;
  public final EditText password;
  public final MaterialButton sendVerification;
  public final EditText captcha;
  public final EditText phone;
  public final MaterialButton sendButton;
  public ResetPasswordViewModel viewModel;

  public PasswordFormBinding(Object _bindingComponent, View _root, EditText loginName, EditText password, MaterialButton sendVerification, EditText captcha, EditText phone, MaterialButton sendButton) {
    super(_bindingComponent, _root, 5);
    this.loginName = loginName;
    this.password = password;
    this.sendVerification = sendVerification;
    this.captcha = captcha;
    this.phone = phone;
    this.sendButton = sendButton;
  }
}
