/*
 * Handles the two register-screen buttons of a RegisterActivity, chosen by action. Action 0
 * validates the form; if it is valid and the agreement box is checked, it requests a registration
 * captcha, and if the box is unchecked it shows a toast and shakes the checkbox. Any other action
 * also requires inviteCode to be exactly four digits, then submits the registration. Each network
 * call runs on the io scheduler, and its result is handled on the main thread by a
 * RegisterResponseHandler in mode 0 or 1.
 */
package agreement;

import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;

import anim.Animations;
import base.BaseActivity;
import com.dalrilor.gate2.activity.RegisterActivity;
import com.dalrilor.gate2.bean.AppRegisterInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;

import java.util.regex.Pattern;

public final class RegisterClickListener implements View.OnClickListener {

    public final int action;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int registerFlag = RegisterActivity.DEFAULT_REGISTER_FLAG;
        switch (action) {
            case 0: {
                RegisterViewModel viewModel = activity.getViewModel();
                RegisterFormState value = viewModel.validateRegister();
                // The form state is posted whether it is valid or not, before any request starts.
                viewModel.loading.postValue(value);
                if (value.isDataValid) {
                    if (!activity.binding.agreeCheck.isChecked()) {
                        BaseActivity.showToast("请您阅读并同意《用户注册使用协议》和《隐私协议》");
                        TranslateAnimation tt = Animations.shake();
                        activity.binding.agreeCheck.startAnimation(tt);
                    } else {
                        Log.i("viewModel", "可以获取验证码");
                        AppRegisterInfo registerInfo = activity.getViewModel().buildRegisterInfo(activity.application);
                        activity.apiService.getRegisterCaptcha(registerInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new RegisterResponseHandler(activity, activity.getContext(), 0));
                    }
                }
            }
            break;
            default: {
                RegisterViewModel viewModel = activity.getViewModel();
                RegisterFormState value = viewModel.validateRegister();
                boolean enable = value.isDataValid;
                if (enable) {
                    // The invite code is checked only when base validation passed; otherwise the
                    // failed state is posted unchanged.
                    CharSequence sb = (CharSequence) viewModel.inviteCode.get();
                    boolean flag = sb != null && !StringsKt.isBlank(sb);
                    // A null or blank invite code fails with the same message as a malformed one.
                    if (flag) {
                        sb = (CharSequence) viewModel.inviteCode.get();
                        // matches() needs the whole string to match, so "1234" passes while
                        // "12345" and "12a4" fail.
                        enable = Pattern.compile("\\d{4}").matcher(sb).matches();
                        if (!enable) {
                            value.captchaError = "请输入验证码(4位数字)";
                            value.isDataValid = false;
                        }
                    } else {
                        value.captchaError = "请输入验证码(4位数字)";
                        value.isDataValid = false;
                    }
                }
                // Any captcha error set above is carried in the state posted here, and it blocks
                // the request below.
                viewModel.loading.postValue(value);
                if (value.isDataValid) {
                    Log.i("viewModel", "可以注册");
                    AppRegisterInfo registerInfo = activity.getViewModel().buildRegisterInfo(activity.application);
                    activity.apiService.register(registerInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RegisterResponseHandler(activity, activity.getContext(), 1));
                }
            }
            break;
        }
    }
}
