package app.record;

import android.os.Bundle;
import android.view.View;

import com.dalrilor.gate2.main.ui.record.QueryRecordActivity;

/**
 * Buttons of the registration-record filter: kind 0 query, 1 scan a bill code, 2 pick the start
 * day, 3 pick the end day.
 */
public final class QueryRecordClickListener implements View.OnClickListener {
    public final QueryRecordActivity activity;
    public final int kind;

    public QueryRecordClickListener(QueryRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        QueryRecordViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0:
                activity.search();
                return;
            case 1: {
                Bundle bundle = new Bundle();
                bundle.putInt("scan_type", 1);
                bundle.putString("scan_title", "请扫快递单号条码");
                activity.scanLauncher.launch(bundle);
                return;
            }
            case 2:
                viewModel.pickingBegin = true;
                activity.dialog.show(viewModel.beginDate.getValue());
                return;
            default:
                viewModel.pickingBegin = false;
                activity.dialog.show(viewModel.endDate.getValue());
        }
    }
}
