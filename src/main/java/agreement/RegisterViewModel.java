package agreement;

import android.os.CountDownTimer;

import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.AppRegisterInfo;

import app.scan4.BaseViewModel;
import text.TextChecks;
import util.BundleUtils;

import java.util.regex.Pattern;

/**
 * Holds the register form fields and the verification-code button state. VerifyCodeTimer with type
 * 0 updates codeButtonText and sendCodeEnabled here.
 */
public final class RegisterViewModel extends BaseViewModel {
    public final androidx.lifecycle.e0_2 loading = new androidx.lifecycle.e0_2();
    public final androidx.databinding.h_2 username = new androidx.databinding.h_2();
    public final androidx.databinding.h_2 phone = new androidx.databinding.h_2();
    public final androidx.databinding.h_2 password = new androidx.databinding.h_2();
    public final androidx.databinding.h_2 confirmPassword = new androidx.databinding.h_2();
    public final androidx.databinding.h_2 inviteCode = new androidx.databinding.h_2();
    public final androidx.databinding.g_2 sendCodeEnabled = new androidx.databinding.g_2(true);
    public VerifyCodeTimer countDownTimer;
    public final String defaultCodeText = "获取验证码";
    /**
     * Starts as defaultCodeText. VerifyCodeTimer restores defaultCodeText when the count reaches
     * zero.
     */
    public final androidx.lifecycle.e0_2 codeButtonText = new androidx.lifecycle.e0_2("获取验证码");

    public RegisterViewModel() {
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Stops the countdown so it no longer updates this view model once it is cleared. The
        // field is null if no countdown was ever started.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // Checks the form fields in order and reports the first error found.
    public final RegisterFormState validateRegister() {
        // Every error field is reset first. At most one error is set on return, and isDataValid is
        // true only when every check passes.
        RegisterFormState registerFormState = new RegisterFormState();
        registerFormState.userNameError = null;
        registerFormState.loginNameError = null;
        registerFormState.passwordError = null;
        registerFormState.confirmPassword = null;
        registerFormState.captchaError = null;
        registerFormState.isDataValid = false;
        CharSequence userNameText = (CharSequence) this.username.b;
        if (userNameText != null && !TextChecks.isBlank(userNameText)) {
            androidx.databinding.h_2 phoneField = this.phone;
            CharSequence phoneText = (CharSequence) phoneField.b;
            if (phoneText != null && !TextChecks.isBlank(phoneText)) {
                Object phoneValue = phoneField.b;
                BundleUtils.checkNotNull(phoneValue);
                CharSequence phoneNumber = (CharSequence) phoneValue;
                // matches() must cover the whole string: exactly 11 digits with a leading 1.
                // "13800000000" passes, while a 10-digit number or one with spaces fails.
                Pattern pattern = Pattern.compile("1\\d{10}");
                BundleUtils.checkExpressionNotNull(pattern, "compile(pattern)");
                if (pattern.matcher(phoneNumber).matches()) {
                    androidx.databinding.h_2 passwordField = this.password;
                    CharSequence passwordText = (CharSequence) passwordField.b;
                    if (passwordText != null && !TextChecks.isBlank(passwordText)) {
                        Object passwordValue = passwordField.b;
                        BundleUtils.checkNotNull(passwordValue);
                        // Length is counted in characters, and 5 is the minimum accepted here.
                        if (((String) passwordValue).length() >= 5) {
                            androidx.databinding.h_2 confirmField = this.confirmPassword;
                            CharSequence confirmText = (CharSequence) confirmField.b;
                            String error;
                            if (confirmText != null && !TextChecks.isBlank(confirmText)) {
                                Object confirmValue = confirmField.b;
                                BundleUtils.checkNotNull(confirmValue);
                                if (((String) confirmValue).length() >= 5) {
                                    // The two values must be equal. Only then is the form marked
                                    // valid.
                                    if (BundleUtils.areEqual(passwordField.b, confirmField.b)) {
                                        registerFormState.isDataValid = true;
                                        return registerFormState;
                                    }
                                    error = "密码不一致";
                                } else {
                                    error = "请输入确认密码(至少6位数)";
                                }
                            } else {
                                error = "请输入确认密码(至少6位数)";
                            }
                            registerFormState.confirmPassword = error;
                            return registerFormState;
                        }
                    }
                    // Reached when the password is blank or shorter than 5 characters.
                    registerFormState.passwordError = "请输入密码(至少6位数)";
                    return registerFormState;
                }
            }
            // Reached both for a blank phone and for one that fails the pattern.
            registerFormState.loginNameError = "请输入正确的手机号";
        } else {
            registerFormState.userNameError = "请输入用户名";
        }
        return registerFormState;
    }

    /**
     * Fields are read as they stand, with no validation. Phone comes before username, following
     * the order of AppRegisterInfo's constructor.
     */
    public final AppRegisterInfo buildRegisterInfo(MyApplication myApplication) {
        BundleUtils.checkParameterNotNull(myApplication, "context");
        return new AppRegisterInfo((String) this.phone.b, (String) this.username.b, (String) this.password.b, (String) this.confirmPassword.b, myApplication.getPackageName(), myApplication.getChannelName(), (String) this.inviteCode.b);
    }
}
