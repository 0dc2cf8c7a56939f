/*
 * Handles the inbound-scan screen's buttons, choosing by a fixed action code: clear the scanned
 * box code, open manual entry for the current box, confirm deleting the last record, edit the last
 * record, or move on to the submit screen. Cases 1 and 3 set activity.isBound after opening a
 * dialog. ScanCallback2.b returns before decoding while isBound is true, so camera decoding pauses
 * until its default onResult branch sets the flag back to false.
 */
package app.scan;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.inbound.ScanInboundActivity;
import com.dalrilor.gate2.main.ui.submit.SubmitInBoundActivity;
import com.dalrilor.gate2.utils.BeepManager;

import java.util.List;

import app.base.BaseActivity;
import app.camera2.m0_2;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final ScanInboundActivity activity;

    public ActionClickListener(ScanInboundActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int arg = this.action;
        ScanInboundActivity activity = this.activity;

        switch (arg) {
            case 0: {
                ScanViewModel viewModel = activity.viewModel;
                // ScanCallback2.b treats a null statusLiveData value as "no box code yet" and runs
                // its QR decoder, so passing null here sends scanning back to the box-code stage.
                viewModel.statusLiveData.j(null);
                return;
            }

            case 1: {
                ScanViewModel viewModel = activity.viewModel;

                // Manual entry is tied to a box, so without a scanned box code the user gets an
                // error message and an error beep, and no dialog opens.
                if (viewModel.statusLiveData.d() == null) {
                    BaseActivity.showError("请先扫箱号二维码");

                    BeepManager beepManager = activity.beepManager;
                    beepManager.playScanError();
                    return;
                } else {
                    ManualInputDialog dialog = activity.scanHandler;

                    ScanViewModel viewModel2 = activity.viewModel;

                    // The dialog shares the activity's results LiveData and shows the current box
                    // code, so the user edits entries for that box.
                    dialog.scanRecords = viewModel2.resultLiveData;
                    String boxCode = (String) viewModel2.statusLiveData.d();
                    dialog.codeInput.setText(boxCode);

                    dialog.callback = new ScanInboundListener(activity);
                    dialog.dialog.show();
                    // Set after the dialog is shown, so the analyzer stops decoding frames while
                    // the user types.
                    activity.isBound = true;
                    return;
                }
            }

            case 2: {
                // Only the confirmation dialog is built here. The deletion itself runs in
                // DialogClickListener2 action 0 when the confirm button is pressed, and cancel has
                // no listener, so it just closes the dialog.
                d.j_2 dialogBuilder = new d.j_2(R.style.BDAlertDialog, activity.getContext());

                dialogBuilder.o("提示");
                ((d.f_2) dialogBuilder.b).c = R.drawable.ic_alert;

                dialogBuilder.h(Html.fromHtml("确认删除吗?<br/><font color='#ff0000'>请注意：<br/>删除后请核对取货码箱号是否正确！<font/>"));

                dialogBuilder.l("确定删除", new DialogClickListener2(activity, 0));
                dialogBuilder.j("取消", null);

                dialogBuilder.q();
                return;
            }

            case 3: {
                ScanViewModel viewModel = activity.viewModel;

                List records = (List) viewModel.resultLiveData.d();
                // A null or empty list does nothing and leaves isBound unchanged. Otherwise only
                // the newest entry, the one at size minus 1, is edited.
                if (records != null && !records.isEmpty()) {
                    ScanRecord lastRecord = (ScanRecord) records.get(records.size() - 1);

                    RecordEditDialog dialogGroup = new RecordEditDialog(
                            activity.getContext(),
                            lastRecord
                    );

                    dialogGroup.listener = new m0_2(activity, 12, records);
                    dialogGroup.show();
                    activity.isBound = true;
                }
                return;
            }

            default: {
                // Any other code, for example 4, opens the submit screen and finishes this one, so
                // Back does not return to scanning.
                Intent intent = new Intent(activity, SubmitInBoundActivity.class);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
