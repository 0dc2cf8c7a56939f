/*
 * Handles button clicks for two dialogs on the scan screen. Action 0 confirms deleting the newest
 * scan record; any other action opens the system details page for this app after a permission
 * refusal and closes the screen. Deletion removes the record's image files, posts the list back to
 * resultLiveData, deletes the record from the local repository, and, for a record with a server
 * id, also sends a delete request whose result goes to ScanInboundCallback.
 */
package app.scan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.inbound.ScanInboundActivity;

import java.io.File;
import java.util.List;

import app.dao.ScanRecordDaoImpl;
import app.base.BaseActivity;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int action;
    public final ScanInboundActivity activity;

    public DialogClickListener2(ScanInboundActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int arg = this.action;
        ScanInboundActivity activity = this.activity;

        switch (arg) {
            case 0: {
                ScanViewModel viewModel = activity.viewModel;

                androidx.lifecycle.e0_2 resultLiveData = viewModel.resultLiveData;
                Object result = resultLiveData.d();

                List records = (List) result;
                // The record returned by yb.k_2.v is the one deleted. The list itself is posted
                // back to resultLiveData afterwards so observers refresh.
                ScanRecord scanRecord = (ScanRecord) yb.k_2.v(records);

                String imagePath = scanRecord.getImagePath();
                // Each image path is optional. The delete result is ignored, so a file that is
                // already gone does not stop the deletion.
                if (imagePath != null) {
                    File imageFile = new File(imagePath);
                    imageFile.delete();
                }

                String cropImagePath = scanRecord.getCropImagePath();
                if (cropImagePath != null) {
                    File cropFile = new File(cropImagePath);
                    cropFile.delete();
                }

                resultLiveData.k(records);

                ScanRecord[] recordArray = new ScanRecord[1];
                recordArray[0] = scanRecord;
                ((ScanRecordDaoImpl) viewModel.repository).delete(recordArray);

                // A null id marks a record that exists only locally. Its local delete is all that
                // is needed, so success is reported at once.
                if (scanRecord.getId() == null) {
                    BaseActivity.showSuccess("已删除");
                    return;
                } else {
                    // Only the id and login name are copied into the request record. Every other
                    // field is null or one of the fixed values written here.
                    ScanRecord updatedRecord = new ScanRecord(
                            scanRecord.getId(),
                            null,
                            scanRecord.getLoginName(),
                            null, null, null, null, null, null, null, null, null, 0L, null,
                            16378, null
                    );

                    jb.b_2 observable = activity.api
                        .deleteRecord(updatedRecord)
                        .d(vb.e_2.a)
                        .a(kb.c_2.a());

                    Context context = activity.getContext();
                    // The request completes asynchronously. ScanInboundCallback receives its
                    // result together with the activity's context.
                    observable.b(new ScanInboundCallback(activity, context, 0));
                    return;
                }
            }

            default: {
                // The package: URI opens this app's own details page so the user can grant the
                // permissions. The activity finishes because scanning cannot go on without them.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                String packageName = activity.getPackageName();
                Uri uri = Uri.fromParts("package", packageName, null);

                intent.setData(uri);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
