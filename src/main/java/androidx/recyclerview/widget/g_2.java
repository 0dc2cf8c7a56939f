package androidx.recyclerview.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.scan.DialogClickListener;
import app.scan.RecordDialogListener;
import app.ui.binding.AbstractBillcodeBinding;

import com.bumptech.glide.Glide;
import com.dalrilor.gate2.BR;
import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.netApi.ApiFactory;
import com.dalrilor.gate2.netApi.ApiService;
import com.dalrilor.gate2.utils.OssUploader;

/**
 * The scan-record dialog (layout ocr_dialog_modify): edits the last record, or completes one whose
 * receipt look-up failed. An app class, kept under the name its callers use. The dialog edits a
 * copy (b), so a cancel leaves the caller's record as it was; the listener gets the copy.
 */
public final class g_2 {
    public final Context a;
    public final ScanRecord b;
    public final AbstractBillcodeBinding c;
    public final AlertDialog d;
    public final ApiService f = ApiFactory.getService(ApiService.class);
    public RecordDialogListener g;

    public g_2(Context context, ScanRecord record) {
        this.a = context;
        this.b = record.copy(record.getId(), record.getLocalId(), record.getLoginName(), record.getBillcode(),
                record.getImagePath(), record.getBoxNo(), record.getScanTime(), record.getLogisticsCompanyId(),
                record.getVirtualNumber(), record.getReceiptPhone(), record.getReceiptPhoneSuffix(), record.getDeviceId(),
                record.getUploadStatus(), record.getCropImagePath());
        this.c = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ocr_dialog_modify, null, false);
        // Two-way: the billcode and box inputs write into b as the user types.
        c.setVariable(BR.record, b);
        // A full number is shown as 3 + 4 + 4; the user may also fill in only the last four.
        String phone = b.getReceiptPhone();
        if (phone != null && phone.length() == 11) {
            c.phoneInput.setText(phone.substring(0, 3));
            c.phone2Input.setText(phone.substring(3, 7));
            c.phone3Input.setText(phone.substring(7));
        }
        Glide.with(context).load(OssUploader.resolveUrl(b.getImagePath())).placeholder(R.drawable.ic_action_picture).into(c.image);
        c.cleanButton.setOnClickListener(new DialogClickListener(this, 0));
        c.defineButton.setOnClickListener(new DialogClickListener(this, 1));
        // Not cancelable: the listener always hears how the dialog ended.
        this.d = new AlertDialog.Builder(context).setView(c.getRoot()).setCancelable(false).create();
    }

    /** Shows the dialog. */
    public final void g() {
        d.show();
    }

    /** The entry is accepted: closes the dialog and hands the edited record to the listener. */
    public final void e() {
        d.dismiss();
        if (g != null) {
            g.onDialogResult(true, b);
        }
    }
}
