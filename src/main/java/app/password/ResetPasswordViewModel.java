/*
 * Holds the reset-password form's inputs and screen state, checks the inputs and turns them into
 * the request body. The click handling calls validateForm, posts its result to formState and, when
 * the result is valid, sends what buildRegisterInfo returns. The code timer is held here so that
 * it can be stopped when the view model is cleared.
 */
package app.password;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import agreement.VerifyCodeTimer;

import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.AppRegisterInfo;

import app.scan4.BaseViewModel;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;

import u4.BundleUtils;

public final class ResetPasswordViewModel extends BaseViewModel {
    /**
     * Set from outside and may be null, which onCleared tolerates.
     */
    public VerifyCodeTimer countDownTimer;

    public final ObservableField phone = new ObservableField();
    public final ObservableField password = new ObservableField();
    public final ObservableField confirmPassword = new ObservableField();
    public final ObservableField captcha = new ObservableField();
    public final MutableLiveData formState = new MutableLiveData();
    public final ObservableBoolean sendEnabled = new ObservableBoolean(true);
    /**
     * sendCodeText and the initial value of sendCodeLabel hold the same default label text.
     */
    public final String sendCodeText = "获取验证码";
    public final MutableLiveData sendCodeLabel = new MutableLiveData("获取验证码");

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancelling stops further timer ticks once the view model is discarded.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Checks phone, password and confirmation in that order and stops at the first failure, so the
     * returned state carries at most one message. isDataValid becomes true only when all three
     * checks pass; the code is not checked here.
     */
    public final ResetFormState validateForm() {
        String str;
        ResetFormState validateForm = new ResetFormState();
        validateForm.loginNameError = null;
        validateForm.passwordError = null;
        validateForm.confirmPassword = null;
        validateForm.captchaError = null;
        validateForm.isDataValid = false;
        ObservableField observableString = this.phone;
        // Null input and blank input both get the phone message.
        if (observableString.get() != null && !StringsKt.isBlank((CharSequence) observableString.get())) {
            Object obj = observableString.get();
            BundleUtils.checkNotNull(obj);
            CharSequence input = (CharSequence) obj;
            // The whole value must be a 1 followed by ten digits: "13812345678" passes, while
            // "1381234567", which has only ten digits, fails.
            Pattern pattern = Pattern.compile("1\\d{10}");
            BundleUtils.checkNotNullExpressionValue(pattern, "compile(pattern)");
            if (!pattern.matcher(input).matches()) {
                str = "请输入正确的手机号";
                validateForm.loginNameError = str;
            } else {
                ObservableField observableString2 = this.password;
                if (observableString2.get() != null && !StringsKt.isBlank((CharSequence) observableString2.get())) {
                    Object obj2 = observableString2.get();
                    BundleUtils.checkNotNull(obj2);
                    str = (String) obj2;
                    // Accepts five or more characters: "abcde" passes and "abcd" fails.
                    if (str.length() >= 5) {
                        ObservableField observableString3 = this.confirmPassword;
                        if (observableString3.get() != null && !StringsKt.isBlank((CharSequence) observableString3.get())) {
                            Object obj3 = observableString3.get();
                            BundleUtils.checkNotNull(obj3);
                            str = (String) obj3;
                            if (str.length() >= 5) {
                                // Compares the raw field values, so "abcde" and "abcde " count as
                                // different.
                                if (BundleUtils.areEqual(observableString2.get(), observableString3.get())) {
                                    validateForm.isDataValid = true;
                                } else {
                                    str = "密码不一致";
                                    validateForm.confirmPassword = str;
                                }
                            } else {
                                str = "请输入确认密码(至少6位数)";
                                validateForm.confirmPassword = str;
                            }
                        } else {
                            str = "请输入确认密码(至少6位数)";
                            validateForm.confirmPassword = str;
                        }
                    } else {
                        str = "请输入密码(至少6位数)";
                        validateForm.passwordError = str;
                    }
                } else {
                    str = "请输入密码(至少6位数)";
                    validateForm.passwordError = str;
                }
            }
        } else {
            str = "请输入正确的手机号";
            validateForm.loginNameError = str;
        }
        return validateForm;
    }

    /**
     * Reads the field values at the time of the call; any unset field is passed as null, and the
     * second constructor argument is always null.
     */
    public final AppRegisterInfo buildRegisterInfo(MyApplication context) {
        BundleUtils.checkNotNullParameter(context, "context");
        return new AppRegisterInfo((String) this.phone.get(), null, (String) this.password.get(),
                (String) this.confirmPassword.get(), context.getPackageName(), context.getChannelName(),
                (String) this.captcha.get());
    }
}
