/*
 * Runs one dialog-button action on the BaseActivity it was built with, chosen by the int type
 * fixed at construction. Each branch casts that activity to the one class its action belongs to,
 * so a caller must pair type and activity correctly or the cast throws ClassCastException. The
 * actions open the system app-details screen, close a screen, log out through NavigationHelper,
 * move to another screen, or undo the newest inbound scan record. The dialog and the clicked
 * button index are ignored, so only type decides what happens.
 */
package agreement;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalrilor.gate2.activity.AboutActivity;
import com.dalrilor.gate2.activity.DevicesRemarkActivity;
import com.dalrilor.gate2.activity.LoginActivity;
import com.dalrilor.gate2.activity.LoginTimeOutActivity;
import com.dalrilor.gate2.activity.RegisterActivity;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.MainActivity;
import com.dalrilor.gate2.main.ui.destroy.DestroyActivity;
import com.dalrilor.gate2.main.ui.face.AddBlacklistActivity;
import com.dalrilor.gate2.main.ui.password.PasswordActivity;
import com.dalrilor.gate2.main.ui.password.ResetPasswordActivity;
import com.dalrilor.gate2.main.ui.recharge.RechargePlayActivity;
import com.dalrilor.gate2.main.ui.recharge.RechargeRecordActivity;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.main.ui.submit.SubmitInBoundActivity;
import com.dalrilor.gate2.utils.OssUploader;

import base.BaseActivity;
import app.scan4.PermissionActivity;
import app.ui.binding.BaseFormBinding;
import kotlin.collections.CollectionsKt;
import app.dao.AppDatabase2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import navigation.NavigationHelper;
import io.reactivex.Observable;
import app.scan3.InboundScanViewModel;
import app.scan3.ScanRequestCallback;
import util.BundleUtils;
import app.scan.NumberInputPanel;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import android.app.Activity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 11 have their own branches, and any other value
     * falls to the SubmitInBoundActivity branch.
     */
    public final int type;
    /**
     * Activity the action works on. It is cast to a concrete subclass on every click, so its
     * runtime class must match type.
     */
    public final BaseActivity target;

    public DialogClickListener(BaseActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0:
                AboutActivity aboutActivity = (AboutActivity) this.target;
                int flag = AboutActivity.DEFAULT_FLAG;
                BundleUtils.checkParameterNotNull(aboutActivity, "this$0");
                // Opens the system details page of this app's own package, addressed by a package
                // URI built from getPackageName().
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", aboutActivity.getPackageName(), null));
                // Here the settings screen is launched with FLAG_ACTIVITY_NEW_TASK, unlike the
                // permission branch below, which also finishes its own activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                aboutActivity.startActivity(intent);
                return;
            case 1:
                DevicesRemarkActivity remarkActivity = (DevicesRemarkActivity) this.target;
                int defaultDevicesFlag = DevicesRemarkActivity.DEFAULT_DEVICES_FLAG;
                BundleUtils.checkParameterNotNull(remarkActivity, "this$0");
                remarkActivity.finish();
                return;
            case 2:
                LoginTimeOutActivity timeoutActivity = (LoginTimeOutActivity) this.target;
                int flag2 = LoginTimeOutActivity.DEFAULT_TIMEOUT_FLAG;
                BundleUtils.checkParameterNotNull(timeoutActivity, "this$0");
                int mainFlag = MainActivity.DEFAULT_FLAG;
                // Unlike the main, destroy and password branches, this one also finishes its own
                // activity after calling logout.
                NavigationHelper.logout(timeoutActivity);
                timeoutActivity.finish();
                return;
            case 3:
                RegisterActivity registerActivity = (RegisterActivity) this.target;
                int flag3 = RegisterActivity.DEFAULT_REGISTER_FLAG;
                BundleUtils.checkParameterNotNull(registerActivity, "this$0");
                Intent intent2 = new Intent(registerActivity.getContext(), LoginActivity.class);
                // LoginActivity receives source 1 and, as loginName, the text of the binding's
                // startTimeInput view; the register screen then finishes.
                intent2.putExtra("source", 1);
                BaseFormBinding baseFormBinding = registerActivity.binding;
                // While binding is still null the helper reports it as uninitialized, and throw
                // null makes sure the branch stops with a NullPointerException even if the helper
                // returns.
                if (baseFormBinding == null) {
                    BundleUtils.throwUninitialized("binding");
                    throw null;
                }
                intent2.putExtra("loginName", baseFormBinding.startTimeInput.getText().toString());
                registerActivity.startActivity(intent2);
                registerActivity.finish();
                return;
            case 4:
                PermissionActivity permissionActivity = (PermissionActivity) this.target;
                int permissionFlag = PermissionActivity.defaultRequestCode;
                BundleUtils.checkParameterNotNull(permissionActivity, "this$0");
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent3.setData(Uri.fromParts("package", permissionActivity.getPackageName(), null));
                // Same settings screen as type 0 but without FLAG_ACTIVITY_NEW_TASK, and the
                // permission activity finishes right after starting it.
                permissionActivity.startActivity(intent3);
                permissionActivity.finish();
                return;
            case 5:
                MainActivity mainActivity = (MainActivity) this.target;
                int flag4 = MainActivity.DEFAULT_FLAG;
                BundleUtils.checkParameterNotNull(mainActivity, "this$0");
                NavigationHelper.logout(mainActivity);
                return;
            case 6:
                DestroyActivity destroyActivity = (DestroyActivity) this.target;
                int destroyFlag = DestroyActivity.DEFAULT_FLAG;
                BundleUtils.checkParameterNotNull(destroyActivity, "this$0");
                int mainFlag2 = MainActivity.DEFAULT_FLAG;
                NavigationHelper.logout(destroyActivity);
                return;
            case 7:
                AddBlacklistActivity blacklistActivity = (AddBlacklistActivity) this.target;
                int blacklistFlag = AddBlacklistActivity.DEFAULT_FLAG;
                BundleUtils.checkParameterNotNull(blacklistActivity, "this$0");
                // RESULT_OK is set before finish so that the activity which started this one
                // receives it as the result.
                blacklistActivity.setResult(Activity.RESULT_OK);
                blacklistActivity.finish();
                return;
            case 8:
                PasswordActivity passwordActivity = (PasswordActivity) this.target;
                int flag5 = PasswordActivity.DEFAULT_VALUE;
                BundleUtils.checkParameterNotNull(passwordActivity, "this$0");
                int mainFlag3 = MainActivity.DEFAULT_FLAG;
                NavigationHelper.logout(passwordActivity);
                return;
            case 9:
                ResetPasswordActivity resetActivity = (ResetPasswordActivity) this.target;
                int flag6 = ResetPasswordActivity.DEFAULT_VALUE;
                BundleUtils.checkParameterNotNull(resetActivity, "this$0");
                int mainFlag4 = MainActivity.DEFAULT_FLAG;
                NavigationHelper.logout(resetActivity);
                return;
            case 10:
                RechargePlayActivity rechargeActivity = (RechargePlayActivity) this.target;
                int defaultValue = RechargePlayActivity.defaultValue;
                BundleUtils.checkParameterNotNull(rechargeActivity, "this$0");
                // Opens the recharge record list on top of the recharge screen, which is not
                // finished.
                rechargeActivity.startActivity(new Intent(rechargeActivity.getContext(), RechargeRecordActivity.class));
                return;
            case 11:
                NewScanInboundActivity scanActivity = (NewScanInboundActivity) this.target;
                int newScanInboundFlag = NewScanInboundActivity.DEFAULT_MODE;
                BundleUtils.checkParameterNotNull(scanActivity, "this$0");
                InboundScanViewModel viewModel = scanActivity.getViewModel();
                // recordsLive must already hold a non-null list, or checkNotNull fails before
                // anything is removed.
                androidx.lifecycle.MutableLiveData recordsLive = viewModel.recordsLive;
                Object records = recordsLive.getValue();
                BundleUtils.checkNotNull(records);
                List list = (List) records;
                // removeLast takes the newest record out of the same list object, and throws
                // NoSuchElementException when the list is empty.
                ScanRecord last = (ScanRecord) CollectionsKt.removeLast(list);
                // 删除图片
                String imagePath = last.getImagePath();
                // A path starting with "/" is deleted as a local file. Any other non-null value is
                // passed to OssUploader for deletion.
                if (imagePath != null) {
                    if (imagePath.startsWith("/")) {
                        new File(imagePath).delete();
                    } else {
                        OssUploader.getInstance().deleteFile(imagePath);
                    }
                }
                String cropImagePath = last.getCropImagePath();
                if (cropImagePath != null) {
                    // The crop image path is always treated as a local file.
                    new File(cropImagePath).delete();
                }
                // Writing the mutated list back to the LiveData notifies observers, because
                // removeLast changed the list without any notification.
                recordsLive.setValue(list);
                ScanRecord[] scanRecordArr = {last};
                ((AppDatabase2) viewModel.repository).delete(scanRecordArr);
                // A record with no id is handled only locally. A toast confirms the deletion, and
                // when boxLive is 1 the box number panel counts down by one.
                if (last.getId() == null) {
                    BaseActivity.showToast("已删除");
                    Integer boxMode = (Integer) scanActivity.getViewModel().boxLive.getValue();
                    // boxLive may be null. Only the value 1 triggers the decrement.
                    if (boxMode != null && boxMode.intValue() == 1) {
                        NumberInputPanel numberInputPanel = scanActivity.boxNumberHandler;
                        if (numberInputPanel == null) {
                            BundleUtils.throwUninitialized("boxNumberHandler");
                            throw null;
                        }
                        numberInputPanel.decrement();
                    }
                } else {
                    // the server only needs the id and the login name of the record to delete
                    ScanRecord request = new ScanRecord(last.getId(), null, last.getLoginName(), null, null,
                            null, new java.util.Date(), null, null, null, null, null, 0L, null);
                    // The delete call is subscribed on the io scheduler and observed on the
                    // Android main thread. Its result goes to a ScanRequestCallback built with the
                    // scan activity, its context and mode 0.
                    Observable call = scanActivity.scanRepository.deleteScanRecord(request).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                    Context context = scanActivity.getContext();
                    call.subscribe(new ScanRequestCallback(scanActivity, context, 0));
                }
                return;
            // Catches every type without its own case, including negatives and values above 11,
            // and finishes SubmitInBoundActivity.
            default:
                SubmitInBoundActivity submitActivity = (SubmitInBoundActivity) this.target;
                BundleUtils.checkParameterNotNull(submitActivity, "this$0");
                submitActivity.finish();
                return;
        }
    }
}
