/*
 * Dialog button listener that only dismisses the dialog it is attached to, whatever button index
 * it receives.
 */
package app.waybill.query;

import android.content.DialogInterface;

import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = WaybillQueryActivity.DEFAULT_INDEX;
        dialogInterface.dismiss();
    }
}
