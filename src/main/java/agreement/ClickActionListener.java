package agreement;

import android.view.View;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.AppRechargeRecord;
import com.dalrilor.gate2.bean.ChangePassword;
import com.dalrilor.gate2.bean.PayType;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.main.ui.password.PasswordActivity;
import com.dalrilor.gate2.main.ui.recharge.RechargePlayActivity;
import com.dalrilor.gate2.main.ui.submit.SubmitInBoundActivity;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.netApi.ProgressObserver;

import app.camera.AlertDialogBuilder;
import app.password.FormViewModel;
import app.password.PasswordFormState;
import app.ui.binding.AbstractSubmitBinding;
import base.BaseActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Submit buttons:
 * 6 -> [PasswordActivity] change the password (then logout, DialogClickListener case 8)
 * 7 -> [RechargePlayActivity] order the chosen package with the chosen pay type (ModeResponseCallback 4)
 * 其他 -> [SubmitInBoundActivity] commit the inbound batch (then finish, DialogClickListener default)
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;
    public final BaseActivity host;

    public ClickActionListener(int kind, BaseActivity host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        ApiService api = ApiFactory.getService(ApiService.class);
        switch (kind) {
            case 6: {
                PasswordActivity activity = (PasswordActivity) host;
                FormViewModel viewModel = (FormViewModel) activity.viewModel.getValue();
                // FormViewModel: phone = old password, password = new password, confirmPassword.
                String oldPassword = (String) viewModel.phone.get();
                String newPassword = (String) viewModel.password.get();
                String confirm = (String) viewModel.confirmPassword.get();
                PasswordFormState state = new PasswordFormState();
                if (oldPassword == null || StringsKt.isBlank(oldPassword)) {
                    state.oldPasswordError = "请输入原密码";
                } else if (newPassword == null || newPassword.length() < 5) {
                    state.newPasswordError = "请输入新密码(至少6位数)";
                } else if (!newPassword.equals(confirm)) {
                    state.confirmPassword = "密码不一致";
                } else {
                    state.isDataValid = true;
                }
                viewModel.result.setValue(state);
                AbstractSubmitBinding binding = activity.binding;
                binding.thirdInput.setError(state.oldPasswordError);
                binding.secondInput.setError(state.newPasswordError);
                binding.firstInput.setError(state.confirmPassword);
                if (!state.isDataValid) {
                    return;
                }
                ChangePassword changePassword = new ChangePassword();
                changePassword.setOldPassword(oldPassword);
                changePassword.setNewPassword(newPassword);
                changePassword.setConfirmPassword(confirm);
                request(api.changePassword(changePassword), new DoneObserver(activity, "密码已修改，请重新登录", 8));
                return;
            }
            case 7: {
                RechargePlayActivity activity = (RechargePlayActivity) host;
                PayType payType = activity.adapter.getSelectedPayType();
                if (payType == null) {
                    BaseActivity.showError("请选择支付方式");
                    return;
                }
                Ref.ObjectRef chosen = new Ref.ObjectRef();
                chosen.element = payType;
                AppRechargeRecord record = new AppRechargeRecord();
                record.setPackageId(activity.rechargePackage.getId());
                record.setPayType(payType.getType());
                request(api.createRechargeOrder(record), new ModeResponseCallback(chosen, activity, activity.getContext(), 4));
                return;
            }
            default: {
                SubmitInBoundActivity activity = (SubmitInBoundActivity) host;
                request(api.commitInbound(), new DoneObserver(activity, "提交成功", 12));
            }
        }
    }

    private static void request(Observable call, ProgressObserver observer) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /** On success a dialog with the message; its button runs DialogClickListener of the given type. */
    private static final class DoneObserver extends ProgressObserver {
        private final BaseActivity activity;
        private final String message;
        private final int dialogType;

        DoneObserver(BaseActivity activity, String message, int dialogType) {
            super(activity);
            this.activity = activity;
            this.message = message;
            this.dialogType = dialogType;
        }

        @Override
        public void onSuccess(ResponseInfo responseInfo) {
            AlertDialogBuilder builder = new AlertDialogBuilder(R.style.BDAlertDialog, activity);
            builder.setTitle("提示");
            builder.setMessage(message);
            builder.setPositiveButton("好的", new DialogClickListener(activity, dialogType));
            builder.setNotCancelable();
            builder.show().setCanceledOnTouchOutside(false);
        }
    }
}
