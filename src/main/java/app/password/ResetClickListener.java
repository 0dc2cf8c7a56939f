/*
 * Handles the two buttons of the reset-password screen, chosen by the action code given at
 * construction. Both paths validate the view model's form and post the resulting state so the
 * screen can show errors. Only when the state is valid do they build the request from the form,
 * send it on the IO scheduler and deliver the reply on the main thread to a ResetPasswordCallback.
 * Action 0 asks for a verification code; any other action also checks the entered code and then
 * submits the reset.
 */
package app.password;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.dalrilor.gate2.bean.AppRegisterInfo;
import com.dalrilor.gate2.main.ui.password.ResetPasswordActivity;

import java.util.regex.Pattern;

import u4.BundleUtils;

public final class ResetClickListener implements View.OnClickListener {

    /**
     * 0 selects the code-request path; every other value selects the reset path.
     */
    public final int action;

    public final ResetPasswordActivity activity;

    public ResetClickListener(ResetPasswordActivity resetPasswordActivity, int action) {
        this.action = action;
        this.activity = resetPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ResetPasswordActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = ResetPasswordActivity.DEFAULT_VALUE;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                ResetPasswordViewModel viewModel = activity.getViewModel();
                ResetFormState formState = viewModel.validateForm();
                // Posted whether or not the form passed, so observers receive every outcome,
                // including failures.
                viewModel.formState.postValue(formState);
                if (formState.isDataValid) {
                    Log.i("viewModel", "可以获取验证码");
                    AppRegisterInfo reset = activity.getViewModel().buildRegisterInfo(activity.application);
                    io.reactivex.Observable observable = activity.apiService.getResetCaptcha(reset)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    Context context = activity.getContext();
                    // The callback gets mode 0 here and mode 1 on the reset path.
                    observable.subscribe(new ResetPasswordCallback(activity, context, 0));
                    break;
                }
                break;
            default:
                int i3 = ResetPasswordActivity.DEFAULT_VALUE;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                ResetPasswordViewModel viewModel1 = activity.getViewModel();
                ResetFormState result = viewModel1.validateForm();
                // The code is checked only once phone and passwords have passed, so the posted
                // state still carries at most one error message.
                if (result.isDataValid) {
                    ObservableField observableString = viewModel1.captcha;
                    if (!(observableString.get() == null || kotlin.text.StringsKt.isBlank((CharSequence) observableString.get()))) {
                        Object obj = observableString.get();
                        BundleUtils.checkNotNull(obj);
                        CharSequence input = (CharSequence) obj;
                        // Whole-string match: "0123" passes, while "123" and "12345" fail.
                        Pattern pattern = Pattern.compile("\\d{4}");
                        BundleUtils.checkNotNullExpressionValue(pattern, "compile(pattern)");
                        if (!pattern.matcher(input).matches()) {
                            String str = "请输入验证码(4位数字)";
                            result.captchaError = str;
                            result.isDataValid = false;
                        }
                    } else {
                        String str = "请输入验证码(4位数字)";
                        result.captchaError = str;
                        result.isDataValid = false;
                    }
                }
                // A failed code check has already set isDataValid to false, which also blocks the
                // reset request below.
                viewModel1.formState.postValue(result);
                if (result.isDataValid) {
                    Log.i("viewModel", "可以重置");
                    AppRegisterInfo reset = activity.getViewModel().buildRegisterInfo(activity.application);
                    io.reactivex.Observable call = activity.apiService.resetPassword(reset)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    Context ctx = activity.getContext();
                    call.subscribe(new ResetPasswordCallback(activity, ctx, 1));
                    break;
                }
                break;
        }
    }
}
