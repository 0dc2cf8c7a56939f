/*
 * Result callbacks for the waybill query screen. Mode 0 takes a scanned string and puts it into
 * the query panel field for the selected tab, and submits at once on the bill code tab. Any other
 * mode resubmits the current query when a launched screen returns.
 */
package app.waybill.query;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;

import app.ui.binding.BaseWaybillBinding;
import utils.BundleUtils;
import android.app.Activity;

public final class WaybillQueryResultCallback implements ActivityResultCallback {
    /**
     * Screen that owns the query panel these results feed.
     */
    public final WaybillQueryActivity activity;

    public WaybillQueryResultCallback(WaybillQueryActivity waybillQueryActivity, int i) {
        this.mode = i;
        this.activity = waybillQueryActivity;
    }

    public final int mode;

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.mode) {
            case 0:
                String value = (String) obj;
                int i = WaybillQueryActivity.DEFAULT_INDEX;
                BundleUtils.checkNotNullParameter(activity, "this$0");
                // A null string leaves the panel untouched.
                if (value != null) {
                    QueryPanel statisticsQueryDialog = this.activity.queryCriteriaDialog;
                    if (statisticsQueryDialog != null) {
                        BaseWaybillBinding binding = statisticsQueryDialog.binding;
                        // Tab 1 fills the bill code and queries at once; tab 2 only fills the box
                        // number; tab 0 and any other tab ignore the value.
                        switch (binding.tabLayout.getSelectedTabPosition()) {
                            case 1:
                                binding.billcodeInput.setText(value);
                                binding.queryListener.submitQuery();
                                return;
                            case 2:
                                binding.boxNoInput.setText(value);
                                return;
                            default:
                                return;
                        }
                    }
                    // Reached only when the value is non-null and the panel is still missing.
                    BundleUtils.throwUninitializedPropertyAccessException("queryCriteriaDialog");
                    throw null;
                }
                return;
            default:
                ActivityResult result = (ActivityResult) obj;
                int i2 = WaybillQueryActivity.DEFAULT_INDEX;
                BundleUtils.checkNotNullParameter(this.activity, "this$0");
                // Only on RESULT_OK is the current query submitted again to refresh the list.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    QueryPanel statisticsQueryDialog2 = this.activity.queryCriteriaDialog;
                    if (statisticsQueryDialog2 != null) {
                        // Builds a QueryFormCallback around the same panel and submits through it.
                        new QueryFormCallback(statisticsQueryDialog2).submitQuery();
                        return;
                    } else {
                        BundleUtils.throwUninitializedPropertyAccessException("queryCriteriaDialog");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
