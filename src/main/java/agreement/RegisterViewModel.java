/*
 * Holds a registration form as data-binding fields, checks them into a RegisterFormState, and
 * turns them into an AppRegisterInfo. codeButtonText and sendCodeEnabled drive the
 * verification-code button and are updated by a VerifyCodeTimer of type 0. This view model cancels
 * that timer in onCleared so no later tick reaches it.
 */
package agreement;

import android.os.CountDownTimer;

import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.AppRegisterInfo;

import app.scan4.BaseViewModel;
import kotlin.text.StringsKt;
import util.BundleUtils;

import java.util.regex.Pattern;

public final class RegisterViewModel extends BaseViewModel {
    public final androidx.lifecycle.MutableLiveData loading = new androidx.lifecycle.MutableLiveData();
    public final androidx.databinding.ObservableField username = new androidx.databinding.ObservableField();
    public final androidx.databinding.ObservableField phone = new androidx.databinding.ObservableField();
    public final androidx.databinding.ObservableField password = new androidx.databinding.ObservableField();
    public final androidx.databinding.ObservableField confirmPassword = new androidx.databinding.ObservableField();
    public final androidx.databinding.ObservableField inviteCode = new androidx.databinding.ObservableField();
    public final androidx.databinding.ObservableBoolean sendCodeEnabled = new androidx.databinding.ObservableBoolean(true);
    /**
     * May be null until a countdown is started; onCleared cancels it only when it is set.
     */
    public VerifyCodeTimer countDownTimer;
    /**
     * Text that the code button returns to when the countdown reaches zero; codeButtonText starts
     * with the same text.
     */
    public final String defaultCodeText = "获取验证码";
    public final androidx.lifecycle.MutableLiveData codeButtonText = new androidx.lifecycle.MutableLiveData("获取验证码");

    public RegisterViewModel() {
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // Checks the form fields in order and reports the first error found.
    public final RegisterFormState validateRegister() {
        // At most one error field is filled per call. The others stay null, and isDataValid
        // becomes true only when every check passes.
        RegisterFormState registerFormState = new RegisterFormState();
        registerFormState.userNameError = null;
        registerFormState.loginNameError = null;
        registerFormState.passwordError = null;
        registerFormState.confirmPassword = null;
        registerFormState.captchaError = null;
        registerFormState.isDataValid = false;
        CharSequence userNameText = (CharSequence) this.username.get();
        // isBlank rejects empty and whitespace-only text, so "  " counts as missing, just like
        // null.
        if (userNameText != null && !StringsKt.isBlank(userNameText)) {
            androidx.databinding.ObservableField phoneField = this.phone;
            CharSequence phoneText = (CharSequence) phoneField.get();
            if (phoneText != null && !StringsKt.isBlank(phoneText)) {
                Object phoneValue = phoneField.get();
                BundleUtils.checkNotNull(phoneValue);
                CharSequence phoneNumber = (CharSequence) phoneValue;
                // matches() needs the whole string to fit, which means exactly 11 digits starting
                // with 1. So "13800138000" passes while "+8613800138000" and "1380013800" fail,
                // and a blank or mismatching phone both set loginNameError.
                Pattern pattern = Pattern.compile("1\\d{10}");
                BundleUtils.checkExpressionNotNull(pattern, "compile(pattern)");
                if (pattern.matcher(phoneNumber).matches()) {
                    androidx.databinding.ObservableField passwordField = this.password;
                    CharSequence passwordText = (CharSequence) passwordField.get();
                    if (passwordText != null && !StringsKt.isBlank(passwordText)) {
                        Object passwordValue = passwordField.get();
                        BundleUtils.checkNotNull(passwordValue);
                        // The length check counts every character, so a five-character password
                        // such as "abcde" passes. A blank or shorter one sets passwordError.
                        if (((String) passwordValue).length() >= 5) {
                            androidx.databinding.ObservableField confirmField = this.confirmPassword;
                            CharSequence confirmText = (CharSequence) confirmField.get();
                            String error;
                            if (confirmText != null && !StringsKt.isBlank(confirmText)) {
                                Object confirmValue = confirmField.get();
                                BundleUtils.checkNotNull(confirmValue);
                                if (((String) confirmValue).length() >= 5) {
                                    // The two values are compared with areEqual, and different
                                    // texts set the mismatch message on the confirmPassword field.
                                    if (BundleUtils.areEqual(passwordField.get(), confirmField.get())) {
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
                    registerFormState.passwordError = "请输入密码(至少6位数)";
                    return registerFormState;
                }
            }
            registerFormState.loginNameError = "请输入正确的手机号";
        } else {
            registerFormState.userNameError = "请输入用户名";
        }
        return registerFormState;
    }

    public final AppRegisterInfo buildRegisterInfo(MyApplication myApplication) {
        // Fields are read as they stand, with no validation here. Package and channel name come
        // from the application object passed in.
        BundleUtils.checkParameterNotNull(myApplication, "context");
        return new AppRegisterInfo((String) this.phone.get(), (String) this.username.get(), (String) this.password.get(), (String) this.confirmPassword.get(), myApplication.getPackageName(), myApplication.getChannelName(), (String) this.inviteCode.get());
    }
}
