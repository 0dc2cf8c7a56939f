/*
 * Handles two things for the face query group page: a tap on a list row and a result coming back
 * to a launcher. A row tap serialises that row's GateWaybill to JSON with Gson and opens
 * WaybillDetailActivity through requestLauncher; the kind chosen at construction decides how a
 * returned result is read.
 */
package app.face.query;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.face.FaceQueryGroupActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillDetailActivity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import json.GsonProvider;

/**
 * [FaceQueryGroupActivity] 的列表点击与页面返回结果处理
 */
public final class QueryGroupCallback implements BaseQuickAdapter.OnItemClickListener, ActivityResultCallback {

    public final int kind;
    public final FaceQueryGroupActivity activity;

    public QueryGroupCallback(FaceQueryGroupActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(BaseQuickAdapter adapter, View view, int position) {
        // onClick ignores kind, and a null item at the tapped position opens nothing.
        GateWaybill waybill = (GateWaybill) adapter.getItem(position);
        if (waybill != null) {
            Intent intent = new Intent(activity.getContext(), WaybillDetailActivity.class);
            intent.putExtra("json", GsonProvider.get().toJson(waybill));
            activity.requestLauncher.launch(intent);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;
                // Kind 0 expects an ActivityResult and reruns the search only on RESULT_OK, so any
                // other result code leaves the list unchanged.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    activity.search();
                }
                return;
            }
            default: {
                // Other kinds expect a String; a non-null value becomes the keyword before
                // searching, and null is ignored.
                String code = (String) result;
                if (code != null) {
                    activity.getViewModel().keyword.set(code);
                    activity.search();
                }
                return;
            }
        }
    }
}
