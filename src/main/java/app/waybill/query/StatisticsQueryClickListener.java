/*
 * Click listener for the statistics screen. Mode 0 runs the waybill query, and any other mode
 * opens a barcode scan through the activity's second result launcher, passing a bundle with a scan
 * type of 1 and a prompt title.
 */
package app.waybill.query;

import android.os.Bundle;
import android.view.View;

import com.dalrilor.gate2.main.ui.waybill.StatisticsQueryActivity;

import kotlin.Pair;
import utils.BundleUtils;

public final class StatisticsQueryClickListener implements View.OnClickListener {
    /**
     * Screen whose query method and launcher the clicks use.
     */
    public final StatisticsQueryActivity activity;

    public StatisticsQueryClickListener(StatisticsQueryActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int initialStatus = StatisticsQueryActivity.INITIAL_STATUS;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                activity.queryWaybills();
                return;
            default:
                int initialStatus2 = StatisticsQueryActivity.INITIAL_STATUS;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                // Each pair becomes a bundle entry keyed by its string; the type travels as an int
                // and the title as a string.
                Pair[] pairs = {new Pair("scan_type", 1), new Pair("scan_title", "请扫快递单号条码")};
                Bundle bundle = BundleUtils.toBundle(pairs);
                activity.secondResultLauncher.launch(bundle);
                return;
        }
    }
}
