/*
 * Handles the cancel and confirm buttons of RecordEditDialog, chosen by type. Cancel closes the
 * dialog and reports false with the unchanged record. Confirm checks the bill code, the box number
 * and the phone in that order, showing a toast and stopping at the first failure. A valid entry is
 * written into the dialog's record, which is then either handed to accept() or sent to the server
 * through updateScanRecord.
 */
package app.scan;

import android.util.Log;
import android.view.View;

import agreement.ApiResponseHandler;

import base.BaseActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.dalrilor.gate2.bean.entity.ScanRecord;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final RecordEditDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        RecordEditDialog dialog = this.dialog;
        switch (i) {
            case 0:
                // Cancel dismisses before notifying, so the listener sees a closed dialog, and the
                // record is passed back as it was.
                dialog.alertDialog.dismiss();
                RecordDialogListener listener = dialog.listener;
                if (listener != null) {
                    listener.onDialogResult(false, dialog.record);
                    return;
                }
                return;
            default:
                // Both required fields are trimmed before the length test, so input made only of
                // spaces is rejected.
                if (dialog.binding.billcodeInput.getText().toString().trim().length() == 0) {
                    dialog.binding.billcodeInput.requestFocus();
                    BaseActivity.showToast("请输入单号");
                    return;
                }
                if (dialog.binding.boxNoInput.getText().toString().trim().length() == 0) {
                    dialog.binding.boxNoInput.requestFocus();
                    BaseActivity.showToast("请输入箱号或取货码");
                    return;
                }
                // A gone middle part means phoneInput holds the whole
                // entry. Otherwise the three parts are joined, e.g. "138" + "1234" + "5678" gives
                // 11 characters.
                String obj = dialog.binding.phone2Input.getVisibility() == View.GONE
                        ? dialog.binding.phoneInput.getText().toString()
                        : dialog.binding.phoneInput.getText().toString()
                                + dialog.binding.phone2Input.getText().toString()
                                + dialog.binding.phone3Input.getText().toString();
                // Only 4 or 11 characters after trimming are accepted; e.g. a 7-character entry is
                // refused and focus moves to the first phone part.
                if (obj.trim().length() != 4 && obj.trim().length() != 11) {
                    dialog.binding.phoneInput.requestFocus();
                    BaseActivity.showToast("请输入收件人手机号或后四位");
                    return;
                }
                // only the last four digits were entered: mask the rest of the number
                if (obj.length() != 11) {
                    // A 4-digit entry such as "5678" becomes "1******5678", which has 11
                    // characters, the same length as a full number.
                    obj = "1******".concat(obj);
                }
                ScanRecord scanRecord = dialog.record;
                scanRecord.setReceiptPhone(obj);
                // The suffix is always read from phone3Input, whichever phone branch was
                // taken.
                scanRecord.setReceiptPhoneSuffix(dialog.binding.phone3Input.getText().toString());
                Log.i("dialog", "输入完成: " + scanRecord.toString());
                // A record without an id skips updateScanRecord and goes through accept() instead.
                if (scanRecord.getId() == null) {
                    dialog.accept();
                    return;
                }
                // The request runs on the io scheduler, and its response is delivered on the main
                // thread to an ApiResponseHandler of type 3 bound to this dialog.
                dialog.api.updateScanRecord(scanRecord).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResponseHandler(dialog, dialog.context, 3));
                return;
        }
    }

    public DialogClickListener(RecordEditDialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }
}
