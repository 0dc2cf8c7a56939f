/*
 * Serves StatisticsQueryActivity in two roles. As the item click listener, it opens the waybill
 * detail screen through firstResultLauncher, passing the clicked item as JSON with the button
 * layout shown. As a result callback, kind sets the expected result type: kind 0 takes an
 * ActivityResult, and any other kind takes a String. Both paths end in queryWaybills.
 */
package app.waybill.query;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dalrilor.gate2.main.ui.waybill.StatisticsQueryActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillDetailActivity;
import com.google.gson.Gson;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import json.GsonProvider;
import android.app.Activity;

public final class StatisticsItemCallback implements ActivityResultCallback, BaseQuickAdapter.OnItemClickListener {
    public final StatisticsQueryActivity activity;
    public final int kind;



    public StatisticsItemCallback(StatisticsQueryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        StatisticsQueryActivity statisticsQueryActivity = this.activity;
        Intent intent = new Intent(this.activity.getActivityContext(), WaybillDetailActivity.class);
        intent.putExtra("showButtonLayout", true);
        Gson gson = GsonProvider.getGson();
        BaseQuickAdapter waybillAdapter = statisticsQueryActivity.waybillAdapter;
        // The item is serialized with the shared Gson, so the detail screen receives a JSON copy,
        // not the object.
        Object item = waybillAdapter.getItem(position);
        intent.putExtra("json", gson.toJson(item));
        statisticsQueryActivity.firstResultLauncher.launch(intent);
    }

    @Override
    public void onActivityResult(Object obj) {
        StatisticsQueryActivity statisticsQueryActivity = this.activity;
        // kind must match the launcher this callback is registered with, or the cast below throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ActivityResult navTo = (ActivityResult) obj;
                // The list is re-queried only when the detail screen reports success.
                if (navTo.getResultCode() == Activity.RESULT_OK) {
                    statisticsQueryActivity.queryWaybills();
                }
                return;
            default:
                String navTo1 = (String) obj;
                // A null String leaves the observable state unchanged and skips the re-query.
                if (navTo1 != null) {
                    statisticsQueryActivity.getViewModel().observableState.set(navTo1);
                    statisticsQueryActivity.queryWaybills();
                }
                return;
        }
    }
}
