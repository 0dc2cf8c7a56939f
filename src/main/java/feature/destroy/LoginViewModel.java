package feature.destroy;

import android.os.CountDownTimer;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dalrilor.gate2.base.MyApplication;
import com.dalrilor.gate2.bean.AppRegisterInfo;

import java.util.regex.Pattern;

import agreement.VerifyCodeTimer;
import app.scan4.BaseViewModel;

/**
 * The destroy-account form (layout activity_destroy, LoginFormBinding): login name, password and
 * the 4-digit code; captchaEnabled is the code button's state while VerifyCodeTimer (type 1)
 * counts down on codeButtonText.
 */
public final class LoginViewModel extends BaseViewModel {
    public final ObservableField<String> loginName = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> captcha = new ObservableField<>();
    public final ObservableBoolean captchaEnabled = new ObservableBoolean(true);
    public VerifyCodeTimer countDownTimer;
    public final String defaultCodeText = "获取验证码";
    public final MutableLiveData<String> codeButtonText = new MutableLiveData<>(defaultCodeText);

    @Override
    public void onCleared() {
        super.onCleared();
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /** The first error of the login name and password, or null when both are good. */
    public String validateAccount() {
        String name = loginName.get();
        if (name == null || !Pattern.compile("1\\d{10}").matcher(name).matches()) {
            return "请输入正确的手机号";
        }
        String pwd = password.get();
        if (pwd == null || pwd.trim().length() < 5) {
            return "请输入密码(至少6位数)";
        }
        return null;
    }

    /** As validateAccount, then the code must be 4 digits. */
    public String validateForm() {
        String error = validateAccount();
        if (error == null && (captcha.get() == null || !Pattern.compile("\\d{4}").matcher(captcha.get()).matches())) {
            return "请输入验证码(4位数字)";
        }
        return error;
    }

    public AppRegisterInfo buildRegisterInfo(MyApplication context) {
        return new AppRegisterInfo(loginName.get(), null, password.get(), null, context.getPackageName(),
                context.getChannelName(), captcha.get());
    }
}
