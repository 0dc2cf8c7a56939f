/*
 * Two-argument callback that, depending on type, either drives the upload progress dialog or
 * reacts to an image conversion result. Type 0 receives a message and a numeric status and updates
 * the progress dialog text. With status 1 it also shows the message as a toast and closes the
 * dialog; with status 2 it closes the dialog, opens SubmitInBoundActivity and finishes the scan
 * screen. Every other type treats its arguments as a success flag and a scan record, and on
 * success opens a RecordEditDialog for that record.
 */
package app.scan3;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;
import com.dalrilor.gate2.main.ui.submit.SubmitInBoundActivity;

import app.camera2.RecordDialogHandler;
import base.BaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.scan.RecordEditDialog;

// 上传进度回调与图片转换结果回调
public final class ScanUploadCallback extends Lambda implements Function2 {
    public final int type;
    public final BaseActivity owner;

    public ScanUploadCallback(BaseActivity owner, int type) {
        super(2);
        this.type = type;
        this.owner = owner;
    }

    /**
     * On success, type 1 stamps the activity's current box number on the record and gives the
     * dialog a RecordDialogHandler with code 15. Other types skip the box number and use code 13.
     * A false flag only shows a failure toast, so the record may be null in that case.
     */
    public final void handleConvertResult(boolean ok, ScanRecord r) {
        switch (type) {
            case 1:
                if (ok) {
                    NewScanInboundActivity activity = (NewScanInboundActivity) owner;
                    r.setBoxNo(activity.getBoxNo());
                    Context context = activity.getAppContext();
                    RecordEditDialog dialog = new RecordEditDialog(context, r);
                    dialog.listener = new RecordDialogHandler(activity, 15, r);
                    dialog.show();
                } else {
                    BaseActivity.showToast("图片转换失败");
                }
                return;
            default:
                if (ok) {
                    BaseActivity activity = owner;
                    Context context = activity.getContext();
                    RecordEditDialog dialog = new RecordEditDialog(context, r);
                    dialog.listener = new RecordDialogHandler(activity, 13, r);
                    dialog.show();
                } else {
                    BaseActivity.showToast("图片转换失败");
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result = Unit.INSTANCE;
        switch (type) {
            case 0: {
                String messate = (String) p1;
                // Status 0, and any value other than 1 or 2, only changes the dialog message and
                // leaves the dialog open.
                int status = ((Number) p2).intValue();
                NewScanInboundActivity activity = (NewScanInboundActivity) owner;

                // The progress dialog may be null, so every access to it is checked first.
                ProgressDialog pd = activity.progressDialog;
                if (pd != null) {
                    pd.setMessage(messate);
                }

                Log.i("callback", "上传回调 " + messate + ", " + status);

                if (status != 1) {
                    if (status == 2) {
                        Dialog dialog = activity.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        activity.getViewModel();

                        // Finishing after starting the submit screen removes the scan screen from
                        // the back stack.
                        Intent intent = new Intent(activity, SubmitInBoundActivity.class);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                } else {
                    BaseActivity.showToast(messate);
                    Dialog dialog = activity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                return result;
            }
            case 1:
                handleConvertResult((Boolean) p1, (ScanRecord) p2);
                return result;
            default:
                handleConvertResult((Boolean) p1, (ScanRecord) p2);
                return result;
        }
    }
}
