package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;

import feature.destroy.LoginViewModel;

/**
 * Base of LoginFormBinding; viewModel is left unset here and read on each pass of the subclass.
 */
public abstract class LoginFormBaseBinding extends androidx.databinding.ViewDataBinding {
    public LoginViewModel viewModel;
    public final EditText captchaField;
    public final MaterialButton loginButton;
    public final EditText passwordField;
    public final EditText loginNameField;
    public final MaterialButton submitButton;

    public LoginFormBaseBinding(Object bindingComponent, View root, EditText captcha, 
                                MaterialButton login, EditText password, 
                                EditText accountName, MaterialButton submit) {
        // 4 matches the four field ids, 0 to 3, that LoginFormBinding's i() handles.
        super(bindingComponent, root, 4);
        this.captchaField = captcha;
        this.loginButton = login;
        this.passwordField = password;
        this.loginNameField = accountName;
        this.submitButton = submit;
    }
}
