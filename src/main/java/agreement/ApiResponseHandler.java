package agreement;

import android.content.Context;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.PaginationResult;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.main.ui.inventory.InventoryActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillDetailActivity;
import com.dalrilor.gate2.netApi.ProgressObserver;

import java.util.List;

import base.BaseActivity;
import app.scan.RecordEditDialog;

/**
 * Replies that update a screen:
 * 3 -> the scan-record edit dialog: the record was updated on the server
 * 4 -> [InventoryActivity] the waybill looked up by a scanned bill code (waybillLiveData; null when none)
 * 其他 -> [WaybillDetailActivity] the waybill read again after a change, shown anew
 */
public final class ApiResponseHandler extends ProgressObserver {

    public final Object host;
    public final int kind;

    public ApiResponseHandler(Object host, Context context, int kind) {
        super(context);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        switch (kind) {
            case 3:
                BaseActivity.showSuccess("修改成功");
                // The record dialog closes and its listener takes the edit.
                ((RecordEditDialog) host).accept();
                return;
            case 4: {
                InventoryActivity activity = (InventoryActivity) host;
                PaginationResult page = (PaginationResult) responseInfo.getData();
                List list = page == null ? null : (List) page.getData();
                if (list == null || list.isEmpty()) {
                    BaseActivity.showError("未找到入库记录");
                    activity.getViewModel().waybillLiveData.setValue(null);
                } else {
                    activity.getViewModel().waybillLiveData.setValue(list.get(0));
                }
                return;
            }
            default: {
                WaybillDetailActivity activity = (WaybillDetailActivity) host;
                activity.gateWaybill = (GateWaybill) responseInfo.getData();
                activity.bindWaybill(activity.gateWaybill);
            }
        }
    }
}
