/*
 * Runs one of five button actions on the face record query screen, chosen by mode. The actions
 * are: run the query, copy the first search field to the clipboard, open the date picker from
 * either of two header buttons, or start the scanner. The two date modes set the view model's
 * loading flag before showing the picker. FaceQueryRecordListener.onResult later reads that flag
 * to decide which state receives the picked value.
 */
package app.face.query;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.PhotoEditBinding;
import kotlin.Pair;
import support.BundleUtils;

import com.dalrilor.gate2.main.ui.face.FaceQueryRecordActivity;
import com.dalrilor.gate2.utils.DatePickerDialog;

public final class FaceQueryClickListener implements View.OnClickListener {
    public final FaceQueryRecordActivity activity;
    public final int mode;

    public FaceQueryClickListener(FaceQueryRecordActivity faceQueryRecordActivity, int i) {
        this.mode = i;
        this.activity = faceQueryRecordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        FaceQueryRecordActivity faceQueryRecordActivity = this.activity;
        switch (i) {
            case 0:
                BundleUtils.checkParameter(faceQueryRecordActivity, "this$0");
                faceQueryRecordActivity.queryRecords();
                break;
            case 1:
                BundleUtils.checkParameter(faceQueryRecordActivity, "this$0");
                faceQueryRecordActivity.copyToClipboard(String.valueOf(faceQueryRecordActivity.getViewModel().searchFieldA.get()), "\u5df2\u590d\u5236");
                break;
            case 2:
                BundleUtils.checkParameter(faceQueryRecordActivity, "this$0");
                // Setting loading to true sends the picked value to totalCountState in
                // FaceQueryRecordListener.onResult. It must be set before show so the callback
                // reads the right value.
                faceQueryRecordActivity.getViewModel().loading = true;
                DatePickerDialog datePickerDialog = faceQueryRecordActivity.scanHelper;
                if (datePickerDialog == null) {
                    BundleUtils.throwUninitialized("datePicker");
                    throw null;
                }
                PhotoEditBinding photoEditBinding = faceQueryRecordActivity.headerBinding;
                if (photoEditBinding == null) {
                    BundleUtils.throwUninitialized("headerBinding");
                    throw null;
                }
                // The picker receives the button's current text; FaceQueryUiLambda mode 0 writes
                // to this same confirmButton.
                datePickerDialog.show(photoEditBinding.confirmButton.getText().toString());
                break;
            case 3:
                BundleUtils.checkParameter(faceQueryRecordActivity, "this$0");
                // Setting loading to false sends the picked value to pageSizeState instead.
                faceQueryRecordActivity.getViewModel().loading = false;
                DatePickerDialog datePickerDialog2 = faceQueryRecordActivity.scanHelper;
                if (datePickerDialog2 == null) {
                    BundleUtils.throwUninitialized("datePicker");
                    throw null;
                }
                PhotoEditBinding photoEditBinding2 = faceQueryRecordActivity.headerBinding;
                if (photoEditBinding2 == null) {
                    BundleUtils.throwUninitialized("headerBinding");
                    throw null;
                }
                // This is paired with FaceQueryUiLambda mode 1, which sets submitButton's text.
                datePickerDialog2.show(photoEditBinding2.submitButton.getText().toString());
                break;
            default:
                BundleUtils.checkParameter(faceQueryRecordActivity, "this$0");
                // The bundle passes scan type 1 and a title string to the scanner; the scanned
                // string is handled by FaceQueryRecordListener's default mode, which stores it in
                // searchFieldB.
                Bundle bundle = BundleUtils.bundleOf(new Pair[]{new Pair("scan_type", 1), new Pair("scan_title", "\u8bf7\u626b\u5feb\u9012\u5355\u53f7\u6761\u7801")});
                faceQueryRecordActivity.scanLauncher.launch(bundle);
                break;
        }
    }
}
