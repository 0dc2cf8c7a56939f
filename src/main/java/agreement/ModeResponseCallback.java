/*
 * Finishes several network requests with one observer class, choosing the behavior by mode. Mode 0
 * completes login, 1 appends a sent SMS to the conversation, 2 removes a deleted waybill from the
 * list, 3 shows the result of a single-parcel outbound lookup, and any other mode starts a
 * payment. payload and host are untyped and cast per mode, and their roles swap: in modes 2 and 3
 * payload is the activity and host is the waybill. Errors use ProgressObserver's toast, except in
 * modes 1 and 4, which add their own handling.
 */
package agreement;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.dalrilor.gate2.activity.LoginActivity;
import com.dalrilor.gate2.activity.SmsDialogueActivity;
import com.dalrilor.gate2.bean.AppUser;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.PayType;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.SmsLogs;
import com.dalrilor.gate2.bean.SysUser;
import com.dalrilor.gate2.main.MainActivity;
import com.dalrilor.gate2.main.ui.face.FaceQueryGroupActivity;
import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.main.ui.recharge.RechargePlayActivity;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.NetHelper;
import com.dalrilor.gate2.netApi.ProgressObserver;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import com.chad.library.adapter4.BaseQuickAdapter;
import base.BaseActivity;
import app.ui.binding.AbstractPostBinding;
import databinding.LoginBinding;
import app.ui.binding.TakeParcelBaseBinding;
import json.GsonProvider;
import payment.BasePayActivity;
import kotlin.jvm.internal.Ref;
import tasks.TaskRunnable;
import app.face.query.WaybillAdapter;

import java.util.List;
import java.util.Map;

import static checks.NullChecks.assertNotNull;
import static checks.NullChecks.requireNonNullResult;
import static checks.NullChecks.requireNotNull;
import static checks.NullChecks.throwUninitialized;

/**
 * 模式响应回调
 * 0 -> [LoginActivity] 登录回调
 * 1 -> [SmsDialogueActivity] 发送消息成功回调
 * 2 -> [FaceQueryGroupActivity] 删除运单回调
 * 3 -> [ScanOutboundActivity] 单件出库回调
 * 其他 -> [RechargePlayActivity] 充值支付回调
 */
public final class ModeResponseCallback extends ProgressObserver {

    // 0 -> [LoginActivity] 登录回调
    public final int mode;
    public final Object payload;
    public final Object host;

    public ModeResponseCallback(Object payload, Object host, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.payload = payload;
        this.host = host;
    }

    @Override
    public void showErrorToast(ApiException apiException) {
        Object host;
        switch (mode) {
            case 1:
                super.showErrorToast(apiException);
                ((SmsDialogueActivity) (host = this.host)).selectedMedia = null;
                break;
            case 4:
                ResponseInfo response = apiException.response;
                // 提示还有未支付的充值订单
                if (response != null && response.getCode() == 503) {
                    RechargePlayActivity activity2 = (RechargePlayActivity) (host = this.host);
                    int defaultValue = RechargePlayActivity.defaultValue;
                    activity2.getClass();
                    new AlertDialog.Builder(activity2.getContext())
                            .setTitle("提示")
                            .setMessage("还有未支付订单, 查看充值记录")
                            .setPositiveButton("去查看", new DialogClickListener(activity2, 10))
                            .setCancelable(false)
                            .show()
                            .setCanceledOnTouchOutside(false);
                } else {
                    super.showErrorToast(apiException);
                }
                break;
            default:
                super.showErrorToast(apiException);
                break;
        }
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        Object host;
        final int mode = this.mode;
        host = this.host;
        final Object payload = this.payload;
        // Each branch checks responseInfo first. A payload or host that does not match the mode's
        // cast throws ClassCastException.
        switch (mode) {
            case 0:
                requireNotNull(responseInfo, "responseInfo");
                NetHelper instance = NetHelper.getInstance();
                AppUser loginInfo = (AppUser) payload;
                String str = "loginInfo";
                // The sent AppUser is stored as JSON under loginInfo in NetHelper's secondary
                // preferences, and a null payload removes that entry. commit() writes
                // synchronously before the screen changes.
                if (loginInfo != null) {
                    ((SharedPreferences) instance.secondary).edit()
                            .putString(str, GsonProvider.get().toJson(loginInfo))
                            .commit();
                } else {
                    ((SharedPreferences) instance.secondary).edit().remove(str).commit();
                }
                LoginActivity instance2 = (LoginActivity) host;
                Object data = responseInfo.getData();
                requireNonNullResult(data, "getData(...)");
                success(instance2, (SysUser) data);
                break;
            case 1:
                requireNotNull(responseInfo, "responseInfo");
                SmsLogs logs = (SmsLogs) payload;
                // The local SmsLogs takes only the id assigned by the server. Its other fields
                // stay as they were sent.
                logs.setId(((SmsLogs) responseInfo.getData()).getId());
                smsLogs((SmsDialogueActivity) host, logs);
                break;
            case 2:
                requireNotNull(responseInfo, "responseInfo");
                // In this mode payload is the activity and host is the deleted waybill.
                deleteSuccess((FaceQueryGroupActivity) payload, (GateWaybill) host);
                break;
            case 3:
                requireNotNull(responseInfo, "responseInfo");
                ScanOutboundActivity instance4 = (ScanOutboundActivity) payload;
                TakeParcelBaseBinding takeParcelBaseBinding = instance4.dialogBinding;
                if (takeParcelBaseBinding == null) {
                    throwUninitialized("dialogBinding");
                }
                // The dialog fields are cleared first, so both outcomes start from empty inputs.
                takeParcelBaseBinding.billcode.setText("");
                takeParcelBaseBinding.phone.setText("");
                takeParcelBaseBinding.boxNo.setText("");
                takeParcelBaseBinding.num.setText("");
                // If the total is above zero, only the first record of the page is shown; with a
                // total of 3, the first waybill opens. A total of zero puts the scanned billcode
                // from host back, plays the error beep and posts ScreenRunnable 28 after 1500 ms.
                if (((PaginationResult) responseInfo.getData()).getTotal() > 0L) {
                    instance4.waybill = (GateWaybill) ((List) ((PaginationResult) responseInfo.getData()).getData()).get(0);
                    ScanOutboundActivity.showInfoDialog(instance4);
                } else {
                    BaseActivity.showError("未找到入库记录");
                    TakeParcelBaseBinding dialogBinding = instance4.dialogBinding;
                    if (dialogBinding == null) {
                        throwUninitialized("dialogBinding");
                    }
                    String billcode = ((GateWaybill) host).getBillcode();
                    dialogBinding.billcode.setText(billcode);
                    instance4.getBeepManager().playScanError();
                    instance4.rootView.postDelayed(new ScreenRunnable(28, instance4), 1500L);
                }
                break;
            default:
                requireNotNull(responseInfo, "responseInfo");
                Map map = (Map) responseInfo.getData();
                // payload is a Ref.ObjectRef, so the pay type is read now, when the success
                // arrives. Any change made to it after the request was sent is seen here.
                PayType payType = (PayType) ((Ref.ObjectRef) payload).element;
                // Type 0 builds a PayReq from the map. Type 1 passes orderString to TaskRunnable.
                // Any other type does nothing.
                if (payType.getType() != 0) {
                    if (payType.getType() == 1) {
                        BasePayActivity activity = (BasePayActivity) host;
                        assertNotNull(map);
                        int defaultValue = RechargePlayActivity.defaultValue;
                        activity.getClass();
                        String orderString = (String) map.get("orderString");
                        Runnable runnable = new TaskRunnable(activity, 15, orderString);
                        // TaskRunnable code 15 runs on a new thread of its own, not on the thread
                        // that delivers this callback.
                        new Thread(runnable).start();
                    }
                } else {
                    BasePayActivity instance5 = (BasePayActivity) host;
                    assertNotNull(map);
                    int defaultValue = RechargePlayActivity.defaultValue;
                    instance5.getClass();
                    // Each PayReq field is copied from its map key (appid, partnerid, prepayid,
                    // noncestr, timestamp, package, sign). A missing key leaves that field null.
                    PayReq req = new PayReq();
                    req.appId = (String) map.get("appid");
                    req.partnerId = (String) map.get("partnerid");
                    req.prepayId = (String) map.get("prepayid");
                    req.nonceStr = (String) map.get("noncestr");
                    req.timeStamp = (String) map.get("timestamp");
                    req.packageValue = (String) map.get("package");
                    req.sign = (String) map.get("sign");
                    IWXAPI iwxapi = instance5.wxApi;
                    if (iwxapi == null) {
                        throwUninitialized("wxApi");
                    }
                    iwxapi.sendReq(req);
                }
                break;
        }
    }

    /**
     * Fills in the returned SysUser with the password from the input field and this device's
     * android_id, then saves it through NetHelper. It then opens MainActivity and finishes the
     * login screen, so back does not return to it.
     */
    private static void success(LoginActivity loginActivity, SysUser responseInfo) {
        SysUser payloadinst = responseInfo;
        LoginBinding binding = loginActivity.binding;
        if (binding == null) {
            throwUninitialized("binding");
        }
        payloadinst.setPassword(binding.passwordInput.getText().toString());
        String string = Settings.Secure.getString(loginActivity.getContext().getContentResolver(), "android_id");
        requireNonNullResult(string, "getString(...)");
        payloadinst.setDevicesId(string);
        NetHelper.getInstance().saveSysUser(payloadinst);
        loginActivity.startActivity(new Intent(loginActivity.getContext(), MainActivity.class));
        loginActivity.finish();
    }

    /**
     * Appends the sent message and notifies only its new last position. After 200 ms it runs
     * ScreenRunnable 25 on the root view. It then clears the input text and the selected media.
     */
    private static void smsLogs(SmsDialogueActivity caller, SmsLogs responseInfo) {
        SmsDialogueActivity instance = caller;
        SmsLogs payload = responseInfo;
        BaseQuickAdapter items = instance.smsDialogueAdapter;
        if (items == null) {
            throwUninitialized("smsDialogueAdapter");
        }
        if (items.getItems().add(payload)) {
            items.notifyItemInserted(items.getItems().size() - 1);
        }
        Runnable runnable = new ScreenRunnable(25, instance);
        instance.rootView.postDelayed(runnable, 200);
        AbstractPostBinding abstractPostBinding = instance.binding;
        if (abstractPostBinding == null) {
            throwUninitialized("binding");
        }
        abstractPostBinding.content.setText("");
        instance.selectedMedia = null;
    }

    /**
     * The waybill is found with indexOf, which uses equals(). If it is not in the list (index -1),
     * only the success message appears.
     */
    private static void deleteSuccess(FaceQueryGroupActivity responseInfo, GateWaybill payload) {
        FaceQueryGroupActivity payloadinst = responseInfo;
        GateWaybill payloadinst2 = payload;
        int defaultGroupFlag = FaceQueryGroupActivity.DEFAULT_VALUE;
        payloadinst.getClass();
        BaseActivity.showSuccess("删除成功");
        WaybillAdapter waybillAdapter = payloadinst.adapter;
        if (waybillAdapter == null) {
            throwUninitialized("adapter");
        }
        GateWaybill item = payloadinst2;
        int waybillIndex = waybillAdapter.getItems().indexOf(item);
        if (waybillIndex != -1) {
            if (waybillIndex < 0 || waybillIndex >= waybillAdapter.getItems().size()) {
                throw new IndexOutOfBoundsException("position: " + waybillIndex + ". size:" + waybillAdapter.getItems().size());
            }
            waybillAdapter.getItems().remove(waybillIndex);
            waybillAdapter.notifyItemRemoved(waybillIndex);
        }
    }
}
