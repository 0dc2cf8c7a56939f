package agreement;

import android.content.DialogInterface;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dalrilor.gate2.bean.AppRechargeRecord;
import com.dalrilor.gate2.bean.FaceBlacklist;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.PayType;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.face.AddBlacklistActivity;
import com.dalrilor.gate2.main.ui.face.FaceQueryGroupActivity;
import com.dalrilor.gate2.main.ui.recharge.RechargeRecordActivity;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.utils.OssUploader;

import java.io.File;
import java.util.List;

import app.dao.AppDatabase2;
import app.face.query.BlacklistSaveCallback;
import app.face.query.FaceQueryGroupViewModel;
import app.scan3.InboundScanViewModel;
import app.scan3.ScanRequestCallback;
import app.waybill.query.UploadWaybillCoroutine;
import app.waybill.query.WaybillQueryViewModel;
import base.BaseActivity;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Dialog buttons that act on one item (payload):
 * 1 -> [AddBlacklistActivity] delete the face remark (BlacklistSaveCallback 1)
 * 2 -> [AddBlacklistActivity] the chosen remark (payload String[]) goes into the remark field
 * 3 -> [FaceQueryGroupActivity] delete the self-service registration (payload GateWaybill, ModeResponseCallback 2)
 * 4 -> [RechargeRecordActivity] pay an unpaid order again (payload AppRechargeRecord, ModeResponseCallback 4)
 * 5 -> [NewScanInboundActivity] delete an intercepted scan (payload ScanRecord)
 * 其他 -> [WaybillQueryActivity] register a query of the waybill (payload GateWaybill)
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    public final BaseActivity activity;
    public final Object payload;
    public final int action;

    public DialogActionListener(BaseActivity activity, Object payload, int action) {
        this.activity = activity;
        this.payload = payload;
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ApiService api = ApiFactory.getService(ApiService.class);
        switch (action) {
            case 1: {
                AddBlacklistActivity addBlacklistActivity = (AddBlacklistActivity) activity;
                FaceBlacklist entry = (FaceBlacklist) ((FaceQueryGroupViewModel) addBlacklistActivity.viewModelLazy.getValue()).liveData.getValue();
                if (entry == null) {
                    return;
                }
                request(api.deleteFaceBlacklist(entry), new BlacklistSaveCallback(addBlacklistActivity, addBlacklistActivity.getContext(), 1));
                return;
            }
            case 2: {
                AddBlacklistActivity addBlacklistActivity = (AddBlacklistActivity) activity;
                addBlacklistActivity.binding.nameField.setText(((String[]) payload)[which]);
                dialog.dismiss();
                return;
            }
            case 3: {
                FaceQueryGroupActivity groupActivity = (FaceQueryGroupActivity) activity;
                GateWaybill waybill = (GateWaybill) payload;
                request(api.deleteFaceGroup(waybill), new ModeResponseCallback(groupActivity, waybill, groupActivity.getContext(), 2));
                return;
            }
            case 4: {
                RechargeRecordActivity recordActivity = (RechargeRecordActivity) activity;
                AppRechargeRecord record = (AppRechargeRecord) payload;
                Integer type = record.getPayType();
                if (type == null || (type != 0 && type != 1)) {
                    BaseActivity.showError("该订单不支持在线支付");
                    return;
                }
                Ref.ObjectRef chosen = new Ref.ObjectRef();
                chosen.element = new PayType(type == 1 ? "支付宝" : "微信", 0, type);
                AppRechargeRecord order = new AppRechargeRecord();
                order.setId(record.getId());
                order.setPackageId(record.getPackageId());
                order.setPayType(type);
                request(api.createRechargeOrder(order), new ModeResponseCallback(chosen, recordActivity, recordActivity.getContext(), 4));
                return;
            }
            case 5: {
                NewScanInboundActivity scanActivity = (NewScanInboundActivity) activity;
                ScanRecord record = (ScanRecord) payload;
                InboundScanViewModel viewModel = scanActivity.getViewModel();
                MutableLiveData recordsLive = viewModel.recordsLive;
                List list = (List) recordsLive.getValue();
                if (list != null && list.remove(record)) {
                    recordsLive.setValue(list);
                }
                if (record.getImagePath() != null) {
                    if (record.getImagePath().startsWith("/")) {
                        new File(record.getImagePath()).delete();
                    } else {
                        OssUploader.getInstance().deleteFile(record.getImagePath());
                    }
                }
                if (record.getCropImagePath() != null) {
                    new File(record.getCropImagePath()).delete();
                }
                ((AppDatabase2) viewModel.repository).delete(record);
                viewModel.busyLive.setValue(Boolean.FALSE);
                if (record.getId() == null) {
                    BaseActivity.showToast("已删除");
                } else {
                    ScanRecord request = new ScanRecord(record.getId(), null, record.getLoginName(), null, null,
                            null, new java.util.Date(), null, null, null, null, null, 0L, null);
                    request(api.deleteScanRecord(request), new ScanRequestCallback(scanActivity, scanActivity.getContext(), 0));
                }
                return;
            }
            default: {
                WaybillQueryActivity queryActivity = (WaybillQueryActivity) activity;
                WaybillQueryViewModel viewModel = new ViewModelProvider(queryActivity).get(WaybillQueryViewModel.class);
                UploadWaybillCoroutine upload = new UploadWaybillCoroutine(viewModel, (GateWaybill) payload);
                BuildersKt.launch(viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> upload.invoke(continuation));
                BaseActivity.showSuccess("已登记");
                dialog.dismiss();
            }
        }
    }

    private static void request(Observable call, com.dalrilor.gate2.netApi.ProgressObserver observer) {
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
