/*
 * Handles the button clicks of the inbound scan screen, and kind picks the action. Kind 0 clears
 * the error, 1 asks to confirm a deletion, 2 opens manual code entry, 3 edits the last stored
 * record, and any other value uploads all records. The dialogs opened by kinds 2 and 3 set
 * busyLive true. The upload path either goes straight to the submit screen when nothing is stored,
 * or launches BatchUploadJob behind a progress dialog that can't be dismissed.
 */
package app.scan3;

import android.app.ProgressDialog;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import agreement.DialogClickListener;
import base.BaseActivity;
import app.camera2.RecordDialogHandler;
import app.detect.CoroutineLaunchKt;
import app.dao.ScanRecordDaoImpl;
import app.scan.ManualInputDialog;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.main.ui.submit.SubmitInBoundActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import app.scan.RecordEditDialog;

public final class ScanActionClickListener implements View.OnClickListener {
    public final int kind;

    public final NewScanInboundActivity activity;

    public ScanActionClickListener(NewScanInboundActivity newScanInboundActivity, int i) {
        this.kind = i;
        this.activity = newScanInboundActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = NewScanInboundActivity.DEFAULT_MODE;
                // With errorLive cleared and boxLive at 0, kind 2 refuses manual entry again until
                // an error reappears.
                this.activity.getViewModel().errorLive.setValue(null);
                return;
            case 1:
                int i2 = NewScanInboundActivity.DEFAULT_MODE;
                app.camera.AlertDialogBuilder alertDialogBuilder = new app.camera.AlertDialogBuilder(R.style.BDAlertDialog, this.activity.getActivityContext());
                alertDialogBuilder.setTitle("提示");
                alertDialogBuilder.setIcon(R.drawable.ic_alert);
                alertDialogBuilder.setMessage(Html.fromHtml("确认删除吗?<br/><font color='#ff0000'>请注意：<br/>删除后请核对取货码箱号是否正确！<font/>"));
                // This click only shows the prompt; the deletion itself is left to
                // DialogClickListener with code 11.
                alertDialogBuilder.setPositiveButton("确定删除", new DialogClickListener(this.activity, 11));
                alertDialogBuilder.setNegativeButton("取消", null);
                alertDialogBuilder.show();
                return;
            case 2:
                int i3 = NewScanInboundActivity.DEFAULT_MODE;
                Integer num = (Integer) this.activity.getViewModel().boxLive.getValue();
                // Manual entry is refused only when boxLive is exactly 0 and no error is showing.
                // For example, boxLive 0 with a non-null errorLive opens the dialog, but boxLive 0
                // with errorLive null gives the error toast and a failure signal.
                if (num == null || num.intValue() != 0 || this.activity.getViewModel().errorLive.getValue() != null) {
                    NewScanInboundActivity newScanInboundActivity = this.activity;
                    ManualInputDialog manualInputDialog = newScanInboundActivity.manualInputDialog;
                    // The dialog instance belongs to the activity and is reused, so each opening
                    // resets its record list, prefilled code and callback before it is shown.
                    manualInputDialog.scanRecords = newScanInboundActivity.getViewModel().recordsLive;
                    NewScanInboundActivity newScanInboundActivity2 = this.activity;
                    ManualInputDialog manualInputDialog2 = newScanInboundActivity2.manualInputDialog;
                    String inputCode = newScanInboundActivity2.getInputCode();
                    manualInputDialog2.codeInput.setText(inputCode);
                    NewScanInboundActivity newScanInboundActivity3 = this.activity;
                    ManualInputDialog manualInputDialog3 = newScanInboundActivity3.manualInputDialog;
                    // A code typed into the dialog goes to BarCodeScanCallback: its onResult saves
                    // the code, and its onReset closes the frame and clears busyLive.
                    manualInputDialog3.callback = new BarCodeScanCallback(newScanInboundActivity3);
                    manualInputDialog3.alertDialog.show();
                    this.activity.getViewModel().busyLive.setValue(Boolean.TRUE);
                    return;
                }
                BaseActivity.toastError("请先扫箱号二维码");
                this.activity.getNotifier().notifyFailure();
                return;
            case 3:
                int i4 = NewScanInboundActivity.DEFAULT_MODE;
                List list = (List) this.activity.getViewModel().recordsLive.getValue();
                // A null records value, as before LoadScanRecords delivers, or an empty one makes
                // this click do nothing.
                if (list != null && !list.isEmpty()) {
                    // The last element of the list is the record that gets edited, and
                    // RecordDialogHandler with code 14 receives the whole list.
                    RecordEditDialog recordPopup = new RecordEditDialog(this.activity.getActivityContext(), (ScanRecord) list.get(list.size() - 1));
                    NewScanInboundActivity newScanInboundActivity4 = this.activity;
                    recordPopup.listener = new RecordDialogHandler(newScanInboundActivity4, 14, list);
                    recordPopup.show();
                    newScanInboundActivity4.getViewModel().busyLive.setValue(Boolean.TRUE);
                    return;
                }
                return;
            default:
                int i5 = NewScanInboundActivity.DEFAULT_MODE;
                NewScanInboundActivity newScanInboundActivity5 = this.activity;
                InboundScanViewModel viewModel = newScanInboundActivity5.getViewModel();
                ScanUploadCallback callback = new ScanUploadCallback(newScanInboundActivity5, 0);
                String loginName = viewModel.user.getLoginName();
                // The DAO is queried directly on the click thread and filtered by the logged-in
                // user's login name.
                List<ScanRecord> allScanRecord = ((ScanRecordDaoImpl) viewModel.repository).getAllScanRecord(loginName);
                // With no records stored for this user there is nothing to upload, so the screen
                // opens the submit activity and finishes itself.
                if (allScanRecord.size() == 0) {
                    newScanInboundActivity5.startActivity(new Intent(newScanInboundActivity5, (Class<?>) SubmitInBoundActivity.class));
                    newScanInboundActivity5.finish();
                    return;
                }
                TimerTask timerTask = viewModel.timer;
                if (timerTask != null) {
                    timerTask.cancel();
                }
                CoroutineLaunchKt.launch(viewModel.scope, new BatchUploadJob(viewModel, allScanRecord, callback, null));
                ProgressDialog progressDialog = new ProgressDialog(newScanInboundActivity5.getActivityContext(), R.style.BDAlertDialog);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage("上传中，请稍后...");
                progressDialog.show();
                // The progress dialog is stored on the activity so code outside this listener can
                // reach it, since users can't cancel it themselves.
                newScanInboundActivity5.progressDialog = progressDialog;
                return;
        }
    }
}
