package app.scan;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import agreement.ApiResponseHandler;

import base.BaseActivity;
import app.camera2.RecordDialogHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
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
                if (((AbstractBillcodeBinding) dialog.c).billcodeInput.getText().toString().trim().length() == 0) {
                    ((AbstractBillcodeBinding) dialog.c).billcodeInput.requestFocus();
                    BaseActivity.showToast("请输入单号");
                    return;
                }
                if (((AbstractBillcodeBinding) dialog.c).boxNoInput.getText().toString().trim().length() == 0) {
                    ((AbstractBillcodeBinding) dialog.c).boxNoInput.requestFocus();
                    BaseActivity.showToast("请输入箱号或取货码");
                    return;
                }
                // Visibility 8 (View.GONE) on the middle part means phoneInput holds the whole
                // entry. Otherwise the three parts are joined, e.g. "138" + "1234" + "5678" gives
                // 11 characters.
                String obj = ((AbstractBillcodeBinding) dialog.c).phone2Input.getVisibility() == 8
                        ? ((AbstractBillcodeBinding) dialog.c).phoneInput.getText().toString()
                        : ((AbstractBillcodeBinding) dialog.c).phoneInput.getText().toString()
                                + ((AbstractBillcodeBinding) dialog.c).phone2Input.getText().toString()
                                + ((AbstractBillcodeBinding) dialog.c).phone3Input.getText().toString();
                // Only a trimmed length of 4 (last digits) or 11 (full number) is accepted.
                if (obj.trim().length() != 4 && obj.trim().length() != 11) {
                    ((AbstractBillcodeBinding) dialog.c).phoneInput.requestFocus();
                    BaseActivity.showToast("请输入收件人手机号或后四位");
                    return;
                }
                // only the last four digits were entered: mask the rest of the number
                if (obj.length() != 11) {
                    obj = "1******".concat(obj);
                }
                ScanRecord scanRecord = (ScanRecord) dialog.b;
                scanRecord.setReceiptPhone(obj);
                // The suffix is always read from phone3Input, whichever phone branch was
                // taken.
                scanRecord.setReceiptPhoneSuffix(((AbstractBillcodeBinding) dialog.c).phone3Input.getText().toString());
                Log.i("dialog", "输入完成: " + scanRecord.toString());
                // A record without an id skips updateScanRecord and goes through e() instead.
                if (scanRecord.getId() == null) {
                    dialog.e();
                    return;
                }
                ((ApiService) dialog.f).updateScanRecord(scanRecord).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiResponseHandler(dialog, (Context) dialog.a, 3));
                return;
        }
    }

    public DialogClickListener(androidx.recyclerview.widget.g_2 dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }
}
