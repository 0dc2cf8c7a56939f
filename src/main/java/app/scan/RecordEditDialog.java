package app.scan;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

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
 * receipt look-up failed. The dialog edits a copy (record), so a cancel leaves the caller's record
 * as it was; the listener gets the copy.
 */
public final class RecordEditDialog {
    public final Context context;
    public final ScanRecord record;
    public final AbstractBillcodeBinding binding;
    public final AlertDialog alertDialog;
    public final ApiService api = ApiFactory.getService(ApiService.class);
    public RecordDialogListener listener;

    public RecordEditDialog(Context context, ScanRecord record) {
        this.context = context;
        this.record = record.copy(record.getId(), record.getLocalId(), record.getLoginName(), record.getBillcode(),
                record.getImagePath(), record.getBoxNo(), record.getScanTime(), record.getLogisticsCompanyId(),
                record.getVirtualNumber(), record.getReceiptPhone(), record.getReceiptPhoneSuffix(), record.getDeviceId(),
                record.getUploadStatus(), record.getCropImagePath());
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ocr_dialog_modify, null, false);
        // Two-way: the billcode and box inputs write into the copy as the user types.
        binding.setVariable(BR.record, this.record);
        // A full number is shown as 3 + 4 + 4; the user may also fill in only the last four.
        String phone = this.record.getReceiptPhone();
        if (phone != null && phone.length() == 11) {
            binding.phoneInput.setText(phone.substring(0, 3));
            binding.phone2Input.setText(phone.substring(3, 7));
            binding.phone3Input.setText(phone.substring(7));
        }
        Glide.with(context).load(OssUploader.resolveUrl(this.record.getImagePath())).placeholder(R.drawable.ic_action_picture).into(binding.image);
        binding.cleanButton.setOnClickListener(new DialogClickListener(this, 0));
        binding.defineButton.setOnClickListener(new DialogClickListener(this, 1));
        // Not cancelable: the listener always hears how the dialog ended.
        this.alertDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).create();
    }

    /** Shows the dialog. */
    public final void show() {
        alertDialog.show();
    }

    /** The entry is accepted: closes the dialog and hands the edited record to the listener. */
    public final void accept() {
        alertDialog.dismiss();
        if (listener != null) {
            listener.onDialogResult(true, record);
        }
    }
}
