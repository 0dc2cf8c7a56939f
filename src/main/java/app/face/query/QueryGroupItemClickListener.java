/*
 * Handles clicks on child views of list rows whose items are GateWaybill objects, with the
 * behavior picked by the action code given to the constructor. Action 0 opens ImageShowActivity
 * with the row's inbound image address passed as the "url" extra. Any other action asks for
 * confirmation before the row's self-registration record is removed. Both paths look the item up
 * by adapter position and do nothing when it is null.
 */
package app.face.query;

import android.content.Intent;
import android.view.View;

import agreement.DialogActionListener;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.activity.ImageShowActivity;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.face.FaceQueryGroupActivity;
import kotlin.jvm.internal.Intrinsics;

public final class QueryGroupItemClickListener implements com.chad.library.adapter4.BaseQuickAdapter.OnItemChildClickListener {
    public final int action;
    public final FaceQueryGroupActivity activity;

    public QueryGroupItemClickListener(FaceQueryGroupActivity faceQueryGroupActivity, int i) {
        this.action = i;
        this.activity = faceQueryGroupActivity;
    }

    @Override
    public final void onItemClick(com.chad.library.adapter4.BaseQuickAdapter adapter, View view, int i) {
        int mode = this.action;
        FaceQueryGroupActivity faceQueryGroupActivity = this.activity;
        switch (mode) {
            case 0:
                int imageInit = FaceQueryGroupActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(faceQueryGroupActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                GateWaybill gateWaybill = (GateWaybill) adapter.getItem(i);
                // A null item ends the click with no effect.
                if (gateWaybill != null) {
                    Intent intent = new Intent(faceQueryGroupActivity.getContext(), ImageShowActivity.class);
                    intent.putExtra("url", gateWaybill.getInBoundImage());
                    faceQueryGroupActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                int deleteInit = FaceQueryGroupActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(faceQueryGroupActivity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                GateWaybill gateWaybill2 = (GateWaybill) adapter.getItem(i);
                if (gateWaybill2 != null) {
                    // The dialog is styled with the BDAlertDialog theme and built on the
                    // activity's context.
                    app.camera.AlertDialogBuilder alertDialogBuilder = new app.camera.AlertDialogBuilder(R.style.BDAlertDialog, faceQueryGroupActivity.getContext());
                    alertDialogBuilder.setTitle("提示");
                    // The message embeds the waybill's bill code so the user sees which record is
                    // meant.
                    alertDialogBuilder.setMessage("是否删除: " + gateWaybill2.getBillcode() + "\n自助登记记录？");
                    // Confirmation is handed to DialogActionListener, built with the activity,
                    // this waybill and code 3; no record is removed directly in this class.
                    alertDialogBuilder.setPositiveButton("确定删除", new DialogActionListener(faceQueryGroupActivity, gateWaybill2, 3));
                    // The cancel button gets no listener, so pressing it runs no code from here.
                    alertDialogBuilder.setNegativeButton("取消", null);
                    alertDialogBuilder.show();
                    return;
                }
                return;
        }
    }
}
