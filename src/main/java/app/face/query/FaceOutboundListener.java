/*
 * Serves the face outbound screen as a row click listener, a string result callback and an
 * activity-result callback, where the last one depends on kind. A row click turns the chosen
 * waybill into JSON and opens the detail screen through the screen's launcher. When that screen
 * returns OK, the default kind refreshes the list. onResult writes a date string into the start or
 * end date, whichever the pickingStartDate flag selects, and kind 2 copies a returned string into
 * the bill code input.
 */
package app.face.query;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;

import json.GsonProvider;
import app.ui.binding.FaceQueryBinding2;
import app.util.BundleUtils;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.face.FaceOutboundActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillDetailActivity;
import com.dalrilor.gate2.utils.ResultCallback;
import android.app.Activity;

public final class FaceOutboundListener implements ResultCallback, BaseQuickAdapter.OnItemClickListener, ActivityResultCallback<Object> {

    public final int kind;
    public final FaceOutboundActivity activity;

    public FaceOutboundListener(FaceOutboundActivity faceOutboundActivity,int i) {
        this.kind = i;
        this.activity = faceOutboundActivity;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        int i = FaceOutboundActivity.defaultValue;
        FaceOutboundActivity faceOutboundActivity = this.activity;
        BundleUtils.checkParameterIsNotNull(faceOutboundActivity, "this$0");
        BundleUtils.checkParameterIsNotNull(adapter, "adapter");
        BundleUtils.checkParameterIsNotNull(view, "view");
        // A null item ends the click without launching anything.
        GateWaybill gateWaybill = (GateWaybill) adapter.getItem(position);
        if (gateWaybill != null) {
            Intent intent = new Intent(faceOutboundActivity.getAppContext(), WaybillDetailActivity.class);
            // The detail screen gets the whole waybill as one JSON string under "json", built with
            // the shared Gson instance.
            intent.putExtra("json", GsonProvider.getGson().toJson((Object) gateWaybill));
            faceOutboundActivity.launcher.launch(intent);
        }
    }

    @Override
    public final void onResult(String str) {
        int i = FaceOutboundActivity.defaultValue;
        FaceOutboundActivity faceOutboundActivity = this.activity;
        BundleUtils.checkParameterIsNotNull(faceOutboundActivity, "this$0");
        OutboundViewModel viewModel = faceOutboundActivity.getViewModel();
        // A null string fails here. With pickingStartDate true the value goes to startDate,
        // otherwise to endDate; postValue can be called from any thread and delivers the value on
        // the main thread afterwards.
        BundleUtils.checkNotNull(str);
        (viewModel.pickingStartDate ? viewModel.startDate : viewModel.endDate).postValue(str);
    }

    @Override
    public final void onActivityResult(Object obj) {
        FaceOutboundActivity faceOutboundActivity = this.activity;
        switch (kind) {
            case 2: {
                String str = (String) obj;
                int i = FaceOutboundActivity.defaultValue;
                BundleUtils.checkParameterIsNotNull(faceOutboundActivity, "this$0");
                // A null result leaves the input unchanged. headerBinding must be assigned before
                // a non-null result arrives.
                if (str != null) {
                    FaceQueryBinding2 headerBinding = faceOutboundActivity.headerBinding;
                    if (headerBinding == null) {
                        BundleUtils.throwUninitialized("headerBinding");
                        throw null;
                    }
                    headerBinding.billcodeInput.setText(str);
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                int i = FaceOutboundActivity.defaultValue;
                BundleUtils.checkParameterIsNotNull(faceOutboundActivity, "this$0");
                // The list is reloaded only when the detail screen reports success.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    faceOutboundActivity.refreshData();
                }
                return;
            }
        }
    }
}
