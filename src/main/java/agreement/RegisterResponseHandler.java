package agreement;

import android.content.Context;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.activity.RegisterActivity;
import com.dalrilor.gate2.bean.Captcha;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.ProgressObserver;

import app.camera.AlertDialogBuilder;
import base.BaseActivity;

/**
 * Replies of RegisterActivity's two requests: mode 0 the verification code (starts the count-down
 * on the code button), mode 1 the registration (a dialog that leads to the login screen with the
 * new login name, DialogClickListener case 3).
 */
public final class RegisterResponseHandler extends ProgressObserver {

    public final RegisterActivity activity;
    public final int mode;

    public RegisterResponseHandler(RegisterActivity activity, Context context, int mode) {
        super(context);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        if (mode == 0) {
            BaseActivity.showToast("验证码已发送");
            activity.binding.billcodeInput.requestFocus();
            startCountDown((Captcha) responseInfo.getData());
        } else {
            AlertDialogBuilder builder = new AlertDialogBuilder(R.style.BDAlertDialog, activity.getContext());
            builder.setTitle("提示");
            builder.setMessage("注册成功，请登录");
            builder.setPositiveButton("去登录", new DialogClickListener(activity, 3));
            builder.setNotCancelable();
            builder.show().setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void showErrorToast(ApiException e) {
        super.showErrorToast(e);
        // A refused code request that still names a wait time counts down all the same.
        if (mode == 0 && e.response != null && e.response.getData() instanceof Captcha) {
            startCountDown((Captcha) e.response.getData());
        }
    }

    private void startCountDown(Captcha captcha) {
        RegisterViewModel viewModel = activity.getViewModel();
        viewModel.sendCodeEnabled.set(false);
        VerifyCodeTimer timer = new VerifyCodeTimer(captcha.getTimeOut(), viewModel, 0);
        viewModel.countDownTimer = timer;
        timer.start();
    }
}
