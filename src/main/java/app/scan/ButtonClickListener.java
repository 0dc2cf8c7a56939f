/*
 * Handles the three button roles of ManualInputDialog: clearing, confirming and taking a photo,
 * chosen by the type given at construction. The listener reads and writes the dialog's public
 * fields directly, so the dialog's views, photoPath, callback and scanRecords are state shared
 * between the two. Confirm runs its checks in a fixed order: bill code, duplicates, phone, then
 * pick-up code. It stops at the first failure with a field error and an error beep, so only a
 * fully valid entry reaches the ScanCallback.
 */
package app.scan;

import android.app.Dialog;
import android.view.View;

import app.core.MediaPickerHandler;
import app.text.TextConfig;
import app.util.PhonePatterns;
import app.util.RegexConfig;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.BarCodeResult;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.utils.BeepManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final ManualInputDialog owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 is wired to the clear button, 1 to the confirm button, and any other value (2 in
        // ManualInputDialog) to the take-picture view.
        int i3 = this.type;
        ManualInputDialog manualInputDialog = this.owner;
        switch (i3) {
            case 0:
                Dialog dialog = manualInputDialog.alertDialog;
                if (dialog != null && dialog.isShowing()) {
                    manualInputDialog.alertDialog.dismiss();
                }
                // The captured photo file is deleted from storage before the path is dropped, so a
                // cleared entry leaves no file behind. Only the bill-code text is cleared here;
                // the phone and code fields keep their text.
                if (manualInputDialog.photoPath != null) {
                    new File(manualInputDialog.photoPath).delete();
                    manualInputDialog.photoPath = null;
                }
                manualInputDialog.billcodeInput.setText("");
                ScanCallback callback = manualInputDialog.callback;
                if (callback != null) {
                    // onReset runs after the dialog has already been dismissed and the bill code
                    // emptied.
                    callback.onReset();
                    return;
                }
                return;
            case 1:
                BeepManager beepManager = manualInputDialog.beepManager;
                // Whitespace-only input counts as empty, e.g. "  " trims to length 0 and is
                // rejected.
                if (manualInputDialog.billcodeInput.getText().toString().trim().length() == 0) {
                    manualInputDialog.billcodeInput.requestFocus();
                    manualInputDialog.billcodeInput.setError("请输入完整运单号");
                    beepManager.playScanError();
                    return;
                }
                // Duplicates are checked against the current value of the scanRecords live data.
                // The raw, untrimmed text is compared with each record's bill code ignoring case,
                // so "ab12" matches an existing "AB12".
                List<ScanRecord> list = (List) manualInputDialog.scanRecords.getValue();
                String obj = manualInputDialog.billcodeInput.getText().toString();
                for (ScanRecord scanRecord : list) {
                    if (obj.equalsIgnoreCase(scanRecord.getBillcode())) {
                        manualInputDialog.billcodeInput.setError("单号已经存在");
                        beepManager.playScanError();
                        return;
                    }
                }
                // Phone rules apply only while the phone row is shown. Under 4 characters fails.
                // Exactly 4 is taken as the last four digits. More than 4 must match
                // PhonePatterns.MOBILE, so "12345" fails unless the pattern accepts it.
                if (manualInputDialog.phoneLayout.getVisibility() == View.VISIBLE) {
                    if (manualInputDialog.phoneInput.getText().toString().length() < 4) {
                        manualInputDialog.phoneInput.setError("请输入收件人手机号或后四位");
                        manualInputDialog.phoneInput.requestFocus();
                        beepManager.playScanError();
                        return;
                    }
                    // more than the last four digits: must be a full phone number
                    if (manualInputDialog.phoneInput.getText().toString().length() > 4) {
                        String obj2 = manualInputDialog.phoneInput.getText().toString();
                        Pattern pattern = PhonePatterns.MOBILE;
                        int regexMode = RegexConfig.mode;
                        int textMode = TextConfig.mode;
                        if (obj2 == null || pattern == null || !pattern.matcher(obj2).matches()) {
                            manualInputDialog.phoneInput.setError("请输入正确的手机号");
                            manualInputDialog.phoneInput.requestFocus();
                            beepManager.playScanError();
                            return;
                        }
                    }
                }
                // The pick-up code is required only while its row is visible, and only its
                // emptiness is checked.
                if (manualInputDialog.codeLayout.getVisibility() == View.VISIBLE && manualInputDialog.codeInput.getText().toString().length() == 0) {
                    manualInputDialog.codeInput.setError("请输入箱号取货码");
                    manualInputDialog.codeInput.requestFocus();
                    beepManager.playScanError();
                    return;
                }
                manualInputDialog.billcodeInput.getText().toString();
                // All three texts and the photo path are copied into the result even when a row is
                // hidden, so a hidden field passes on whatever text it holds.
                BarCodeResult barCodeResult = new BarCodeResult();
                barCodeResult.setBarCode(manualInputDialog.billcodeInput.getText().toString());
                barCodeResult.setPhone(manualInputDialog.phoneInput.getText().toString());
                barCodeResult.setPickUpCode(manualInputDialog.codeInput.getText().toString());
                barCodeResult.setFullPath(manualInputDialog.photoPath);
                ScanCallback callback2 = manualInputDialog.callback;
                // Without a callback the entry is not delivered and the fields keep their
                // contents, but the dialog is still dismissed below.
                if (callback2 != null) {
                    callback2.onResult(barCodeResult);
                    // Here photoPath is cleared without deleting the file, so the file goes out
                    // with the result, unlike in the clear branch.
                    manualInputDialog.photoPath = null;
                    manualInputDialog.photoView.setImageResource(R.mipmap.ic_launcher);
                    manualInputDialog.billcodeInput.setText("");
                    manualInputDialog.phoneInput.setText("");
                    manualInputDialog.codeInput.setText("");
                }
                Dialog dialog2 = manualInputDialog.alertDialog;
                if (dialog2 != null && dialog2.isShowing()) {
                    manualInputDialog.alertDialog.dismiss();
                    return;
                }
                return;
            default:
                // Any other view id makes this branch do nothing.
                if (view.getId() == R.id.takePicture) {
                    // The camera result goes to a MediaPickerHandler of type 2 that holds this
                    // dialog.
                    PictureSelector.create(manualInputDialog.context).openCamera(SelectMimeType.ofImage()).forResult(new MediaPickerHandler(2, manualInputDialog));
                    return;
                }
                return;
        }
    }

    public ButtonClickListener(ManualInputDialog manualInputDialog, int i) {
        this.type = i;
        this.owner = manualInputDialog;
    }
}
