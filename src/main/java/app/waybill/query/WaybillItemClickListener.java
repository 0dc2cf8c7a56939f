/*
 * Child-click handlers for the waybill query list, chosen by mode. Mode 0 offers registration for
 * a waybill whose status is 0: it shows the box number in large type in a dialog whose positive
 * button hands the waybill to DialogActionListener. Mode 1 copies the bill code. Any other mode
 * opens the detail screen with the item as JSON and the button layout flag set, through the
 * activity's launcher so a result comes back.
 */
package app.waybill.query;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import agreement.DialogActionListener;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import app.camera.AlertDialogBuilder;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.waybill.WaybillDetailActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;
import com.google.gson.Gson;

import json.GsonProvider;
import utils.BundleUtils;

public final class WaybillItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Supplies the adapter that holds the list items, plus the launcher used to open details.
     */
    public final WaybillQueryActivity activity;

    public WaybillItemClickListener(WaybillQueryActivity waybillQueryActivity, int i) {
        this.mode = i;
        this.activity = waybillQueryActivity;
    }

    public final int mode;

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (this.mode) {
            case 0:
                View view2 = view;
                int position = i;
                int i2 = WaybillQueryActivity.DEFAULT_INDEX;
                BundleUtils.checkNotNullParameter(this.activity, "this$0");
                BundleUtils.checkNotNullParameter(view2, "view");
                BaseQuickAdapter waybillAdapter = this.activity.waybillAdapter;
                // A null adapter means the screen has not set it up; the helper below throws.
                if (waybillAdapter != null) {
                    GateWaybill gateWaybill = (GateWaybill) waybillAdapter.getItem(position);
                    // A null item ends the click without any action.
                    if (gateWaybill != null) {
                        Integer status = gateWaybill.getWaybillStatus();
                        // Only status 0 goes on to the dialog; a null or any other status returns
                        // quietly.
                        if (status == null || status.intValue() != 0) {
                            return;
                        }
                        AlertDialogBuilder builder = new AlertDialogBuilder(R.style.BDAlertDialog, this.activity.getContext());
                        SpannableStringBuilder ssb = new SpannableStringBuilder();
                        ssb.append(gateWaybill.getBoxNo());
                        // The true flag makes 48 a size in density-independent pixels, so the box
                        // number shows in large type.
                        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(48, true);
                        // The span covers the whole text, from 0 to its length.
                        ssb.setSpan(sizeSpan, 0, ssb.length(), 17);
                        builder.setTitle("箱号/取件码");
                        builder.setMessage(ssb);
                        // The register button passes the activity and this waybill to
                        // DialogActionListener in mode 6.
                        builder.setPositiveButton("登记", new DialogActionListener(this.activity, gateWaybill, 6));
                        builder.setNegativeButton("取消", new DismissDialogListener());
                        builder.show();
                        // Called after show(); from then on, a tap outside the dialog no longer
                        // closes it.
                        builder.getDialog().setCanceledOnTouchOutside(false);
                        return;
                    }
                    return;
                }
                BundleUtils.throwUninitializedPropertyAccessException("waybillAdapter");
                throw null;
            case 1:
                View view3 = view;
                int position2 = i;
                int i3 = WaybillQueryActivity.DEFAULT_INDEX;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                BundleUtils.checkNotNullParameter(view3, "view");
                BaseQuickAdapter waybillAdapter2 = activity.waybillAdapter;
                if (waybillAdapter2 != null) {
                    GateWaybill gateWaybill2 = (GateWaybill) waybillAdapter2.getItem(position2);
                    // Unlike mode 0, a null item throws here instead of being ignored.
                    BundleUtils.checkNotNull(gateWaybill2);
                    String billcode = gateWaybill2.getBillcode();
                    BundleUtils.checkNotNullExpressionValue(billcode, "getBillcode(...)");
                    activity.copyToClipboard(billcode, "已复制");
                    return;
                }
                BundleUtils.throwUninitializedPropertyAccessException("waybillAdapter");
                throw null;
            default:
                View view4 = view;
                int position3 = i;
                int i4 = WaybillQueryActivity.DEFAULT_INDEX;
                BundleUtils.checkNotNullParameter(this.activity, "this$0");
                BundleUtils.checkNotNullParameter(view4, "view");
                Intent intent = new Intent(this.activity.getContext(), WaybillDetailActivity.class);
                // Sets the showButtonLayout extra to true for the detail screen.
                intent.putExtra("showButtonLayout", true);
                Gson gson = GsonProvider.getGson();
                BaseQuickAdapter waybillAdapter3 = this.activity.waybillAdapter;
                if (waybillAdapter3 != null) {
                    Object item = waybillAdapter3.getItem(position3);
                    BundleUtils.checkNotNull(item);
                    intent.putExtra("json", gson.toJson(item));
                    // Started through a launcher rather than startActivity, so the query screen
                    // receives the detail screen's result.
                    this.activity.permissionRequestLauncher.launch(intent);
                    return;
                }
                BundleUtils.throwUninitializedPropertyAccessException("waybillAdapter");
                throw null;
        }
    }
}
