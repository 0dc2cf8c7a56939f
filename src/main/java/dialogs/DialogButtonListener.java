package dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.scan4.PermissionActivity;

/**
 * Button of the scan screens' "permission missing" dialog (kind 4): opens this app's settings page
 * so the user can grant the camera, and finishes the screen.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final PermissionActivity activity;
    public final int kind;

    public DialogButtonListener(PermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        activity.finish();
    }
}
