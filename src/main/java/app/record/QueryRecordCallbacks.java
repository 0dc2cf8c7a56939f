package app.record;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.dalrilor.gate2.main.ui.record.QueryRecordActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillDetailActivity;
import com.dalrilor.gate2.utils.ResultCallback;

import json.GsonProvider;
import android.app.Activity;

/**
 * Results and picks of the registration-record screen: kind 0 a scanned bill code (fills the
 * filter and searches), 1 the detail screen's result (RESULT_OK searches again), 2 a row click
 * (opens the detail, for result), 3 a day from the date dialog (start or end day).
 */
public final class QueryRecordCallbacks implements ActivityResultCallback, BaseQuickAdapter.OnItemClickListener, ResultCallback {
    public final QueryRecordActivity activity;
    public final int kind;

    public QueryRecordCallbacks(QueryRecordActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            if (result != null) {
                activity.getViewModel().billcode.set((String) result);
                activity.search();
            }
        } else if (((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            activity.search();
        }
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(activity.getContext(), WaybillDetailActivity.class);
        intent.putExtra("json", GsonProvider.getGson().toJson(item));
        activity.pickLauncher.launch(intent);
    }

    @Override
    public void onResult(String day) {
        QueryRecordViewModel viewModel = activity.getViewModel();
        if (viewModel.pickingBegin) {
            viewModel.beginDate.setValue(day);
        } else {
            viewModel.endDate.setValue(day);
        }
    }
}
