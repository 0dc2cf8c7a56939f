package app.core;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

import app.scan.ManualInputDialog;

/**
 * Result of the picture taken from the manual-entry dialog (kind 2): keeps the photo's path in
 * the dialog and shows it there.
 */
public final class MediaPickerHandler implements OnResultCallbackListener<LocalMedia> {
    public final int kind;
    public final ManualInputDialog dialog;

    public MediaPickerHandler(int kind, ManualInputDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) {
            return;
        }
        dialog.photoPath = result.get(0).getRealPath();
        Glide.with(dialog.context).load(dialog.photoPath).into(dialog.photoView);
    }

    @Override
    public void onCancel() {
    }
}
