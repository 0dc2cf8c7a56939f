package app.scan;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import agreement.ApiResponseHandler;

import app.base.ToastHelper;
import app.camera2.RecordDialogHandler;
import app.rx.BackgroundSchedulers;
import app.rx.MainSchedulers;
import app.ui.binding.AbstractBillcodeBinding;

import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.netApi.ApiService;

/**
 * Type 0 cancels; any other value validates and saves the entered record.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final androidx.recyclerview.widget.g_2 dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        androidx.recyclerview.widget.g_2 dialog = this.dialog;
        switch (i) {
            case 0:
                ((AlertDialog) dialog.d).dismiss();
                RecordDialogListener listener = (RecordDialogListener) dialog.g;
                if (listener != null) {
                    ((RecordDialogHandler) listener).onDialogResult(false, (ScanRecord) dialog.b);
                    return;
                }
                return;
            default:
                // Billcode, then code, are checked after trimming; focus moves to the first empty
                // one.
                if (((AbstractBillcodeBinding) dialog.c).billcodeEdit.getText().toString().trim().length() == 0) {
                    ((AbstractBillcodeBinding) dialog.c).billcodeEdit.requestFocus();
                    ToastHelper.show("请输入单号");
                    return;
                }
                if (((AbstractBillcodeBinding) dialog.c).codeEdit.getText().toString().trim().length() == 0) {
                    ((AbstractBillcodeBinding) dialog.c).codeEdit.requestFocus();
                    ToastHelper.show("请输入箱号或取货码");
                    return;
                }
                // Visibility 8 (View.GONE) on the middle part means phoneEdit holds the whole
                // entry. Otherwise the three parts are joined, e.g. "138" + "1234" + "5678" gives
                // 11 characters.
                String obj = ((AbstractBillcodeBinding) dialog.c).phoneMiddleEdit.getVisibility() == 8
                        ? ((AbstractBillcodeBinding) dialog.c).phoneEdit.getText().toString()
                        : ((AbstractBillcodeBinding) dialog.c).phoneEdit.getText().toString()
                                + ((AbstractBillcodeBinding) dialog.c).phoneMiddleEdit.getText().toString()
                                + ((AbstractBillcodeBinding) dialog.c).phoneSuffixEdit.getText().toString();
                // Only a trimmed length of 4 (last digits) or 11 (full number) is accepted.
                if (obj.trim().length() != 4 && obj.trim().length() != 11) {
                    ((AbstractBillcodeBinding) dialog.c).phoneEdit.requestFocus();
                    ToastHelper.show("请输入收件人手机号或后四位");
                    return;
                }
                // only the last four digits were entered: mask the rest of the number
                if (obj.length() != 11) {
                    obj = "1******".concat(obj);
                }
                ScanRecord scanRecord = (ScanRecord) dialog.b;
                scanRecord.setReceiptPhone(obj);
                // The suffix is always read from phoneSuffixEdit, whichever phone branch was
                // taken.
                scanRecord.setReceiptPhoneSuffix(((AbstractBillcodeBinding) dialog.c).phoneSuffixEdit.getText().toString());
                Log.i("dialog", "输入完成: " + scanRecord.toString());
                // A record without an id skips updateScanRecord and goes through e() instead.
                if (scanRecord.getId() == null) {
                    dialog.e();
                    return;
                }
                ((ApiService) dialog.f).updateScanRecord(scanRecord).runOn(BackgroundSchedulers.IO).deliverOn(MainSchedulers.main()).execute(new ApiResponseHandler(dialog, (Context) dialog.a, 3));
                return;
        }
    }

    public DialogClickListener(androidx.recyclerview.widget.g_2 dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }
}
