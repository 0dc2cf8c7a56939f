/*
 * Connects the face record screen's list, date picker and launchers back to the activity. onClick
 * opens a tapped waybill in WaybillDetailActivity, passing it as JSON under "json" through
 * requestLauncher. onResult stores a picked value in one of two view-model states, depending on
 * the loading flag set by FaceQueryClickListener. onActivityResult either reruns the query after
 * the detail screen or stores a scanned string in searchFieldB.
 */
package app.face.query;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import json.GsonProvider;
import support.BundleUtils;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.face.FaceQueryRecordActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillDetailActivity;
import com.dalrilor.gate2.utils.ResultCallback;
import android.app.Activity;

public final class FaceQueryRecordListener implements ActivityResultCallback, BaseQuickAdapter.OnItemClickListener, ResultCallback {
    // 0: result of the detail screen, other: result of the scanner
    public final int mode;
    public final FaceQueryRecordActivity activity;

    public FaceQueryRecordListener(FaceQueryRecordActivity faceQueryRecordActivity, int i) {
        this.mode = i;
        this.activity = faceQueryRecordActivity;
    }

    @Override // BaseQuickAdapter.OnItemClickListener
    public final void onClick(BaseQuickAdapter smsDialogueAdapter, View view, int i) {
        FaceQueryRecordActivity faceQueryRecordActivity = this.activity;
        BundleUtils.checkParameter(faceQueryRecordActivity, "this$0");
        BundleUtils.checkParameter(smsDialogueAdapter, "adapter");
        BundleUtils.checkParameter(view, "view");
        GateWaybill gateWaybill = (GateWaybill) smsDialogueAdapter.getItem(i);
        // A position with no item is skipped instead of opening an empty detail screen.
        if (gateWaybill != null) {
            Intent intent = new Intent(faceQueryRecordActivity.getContext(), WaybillDetailActivity.class);
            intent.putExtra("json", GsonProvider.get().toJson(gateWaybill));
            faceQueryRecordActivity.requestLauncher.launch(intent);
        }
    }

    @Override // com.dalrilor.gate2.utils.ResultCallback
    public final void onResult(String str) {
        FaceQueryRecordActivity faceQueryRecordActivity = this.activity;
        BundleUtils.checkParameter(faceQueryRecordActivity, "this$0");
        RecordViewModel viewModel = faceQueryRecordActivity.getViewModel();
        // A null value throws here. Otherwise, after the confirm-button picker loading is true and
        // the value goes to totalCountState; after the submit-button picker it goes to
        // pageSizeState.
        BundleUtils.checkNotNull(str);
        (viewModel.loading ? viewModel.totalCountState : viewModel.pageSizeState).setValue(str);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.mode;
        FaceQueryRecordActivity faceQueryRecordActivity = this.activity;
        switch (i) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                BundleUtils.checkParameter(faceQueryRecordActivity, "this$0");
                // Only RESULT_OK runs the query again; any other result changes nothing.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    faceQueryRecordActivity.queryRecords();
                    break;
                }
                break;
            default:
                String str = (String) obj;
                BundleUtils.checkParameter(faceQueryRecordActivity, "this$0");
                // A null scan result leaves searchFieldB unchanged.
                if (str != null) {
                    faceQueryRecordActivity.getViewModel().searchFieldB.set(str);
                    break;
                }
                break;
        }
    }
}
