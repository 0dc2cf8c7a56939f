/*
 * Counts down from a given number of milliseconds in one-second steps and writes the remaining
 * seconds into a view model's code-button label, then re-enables its send button when done. type
 * picks the view model class: 0 RegisterViewModel, 1 LoginViewModel, anything else
 * ResetPasswordViewModel. target must be of that class or the casts throw.
 */
package agreement;

import android.os.CountDownTimer;
import android.util.Log;

import app.scan4.BaseViewModel;
import feature.destroy.LoginViewModel;
import app.password.ResetPasswordViewModel;

public final class VerifyCodeTimer extends CountDownTimer {
    public final int type;
    public final BaseViewModel target;

    public VerifyCodeTimer(long millisInFuture, BaseViewModel target, int type) {
        // The interval is fixed at 1000 ms, so onTick runs about once a second.
        super(millisInFuture, 1000L);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        switch (this.type) {
            case 0:
                ((RegisterViewModel) this.target).sendCodeEnabled.set(true);
                return;
            case 1:
                ((LoginViewModel) this.target).captchaEnabled.set(true);
                return;
            default:
                ((ResetPasswordViewModel) this.target).sendEnabled.set(true);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 59400 ms left gives 59, and anything under 1000 ms
        // gives 0, which restores the default label instead of showing a count.
        long seconds = millisUntilFinished / 1000;
        switch (this.type) {
            case 0:
                Log.i("countDown", "正在获取验证码: " + seconds);
                if (seconds <= 0) {
                    RegisterViewModel registerViewModel = (RegisterViewModel) this.target;
                    registerViewModel.codeButtonText.setValue(registerViewModel.defaultCodeText);
                    return;
                }
                ((RegisterViewModel) this.target).codeButtonText.setValue("验证码已发送(" + seconds + ')');
                return;
            case 1:
                Log.i("countDown", "正在获取验证码: " + seconds);
                if (seconds <= 0) {
                    LoginViewModel loginViewModel = (LoginViewModel) this.target;
                    loginViewModel.codeButtonText.setValue(loginViewModel.defaultCodeText);
                    return;
                }
                ((LoginViewModel) this.target).codeButtonText.setValue("验证码已发送(" + seconds + ')');
                return;
            // Any type other than 0 or 1 updates ResetPasswordViewModel's sendCodeLabel rather
            // than a codeButtonText.
            default:
                Log.i("countDown", "正在获取验证码: " + seconds);
                if (seconds <= 0) {
                    ResetPasswordViewModel resetViewModel = (ResetPasswordViewModel) this.target;
                    resetViewModel.sendCodeLabel.setValue(resetViewModel.sendCodeText);
                    return;
                }
                ((ResetPasswordViewModel) this.target).sendCodeLabel.setValue("验证码已发送(" + seconds + ')');
                return;
        }
    }
}
