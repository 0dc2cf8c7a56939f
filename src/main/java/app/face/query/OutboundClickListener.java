/*
 * Routes taps on the outbound page by the action code given at construction: 0 opens the scanner
 * with a bundle, 1 and 2 open the date picker for the start or end of the range, and any other
 * code runs the activity's search.
 */
package app.face.query;

import android.os.Bundle;
import android.view.View;

import com.dalrilor.gate2.main.ui.face.FaceOutboundActivity;

import u4.BundleUtils;
import kotlin.Pair;

/**
 * 出库页面按钮点击：0 扫码，1 选择开始日期，2 选择结束日期，其余查询
 */
public final class OutboundClickListener implements View.OnClickListener {

    public final int action;
    public final FaceOutboundActivity activity;

    public OutboundClickListener(FaceOutboundActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            // Packs scan_type 1 and a scan_title into a Bundle via BundleUtils and hands it to the
            // activity's scanLauncher.
            case 0: {
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair("scan_type", 1);
                pairs[1] = new Pair("scan_title", "\u8bf7\u626b\u5feb\u9012\u5355\u53f7\u6761\u7801");
                Bundle bundle = BundleUtils.bundleOf(pairs);
                activity.scanLauncher.launch(bundle);
                return;
            }
            case 1:
                // The flag is set on the view model before the picker opens, and the picker starts
                // from the text currently shown on the matching button.
                activity.getViewModel().pickingStartDate = true;
                activity.datePicker.show(activity.headerBinding.startTimeButton.getText().toString());
                return;
            case 2:
                activity.getViewModel().pickingStartDate = false;
                activity.datePicker.show(activity.headerBinding.endTimeButton.getText().toString());
                return;
            default:
                activity.search();
                return;
        }
    }
}
