/*
 * Receives the outcome of a photo request started from the outbound scan page. On failure it plays
 * the error beep and logs the exception. On success it records the saved file path on the
 * activity, plays a sound and unbinds the camera. It then marks the camera for rebinding and opens
 * the info dialog, whose dismiss listener rebinds the camera when that mark is set.
 */
package app.scan2;

import android.util.Log;

import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.utils.BeepManager;

import java.io.File;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import kotlin.jvm.internal.Intrinsics;

// ImageCapture 拍照回调
public final class CaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final ScanOutboundActivity activity;
    public final File imageFile;
    public CaptureCallback(ScanOutboundActivity activity, File imageFile) {
        this.activity = activity; this.imageFile = imageFile;
    }

    public void onError(ImageCaptureException exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        int i = ScanOutboundActivity.DEFAULT_FLAGS;
        activity.getBeepManager().playScanError();
        Log.i("ImageCapture", "拍照失败", exception);
    }

    public void onImageSaved(ImageCapture.OutputFileResults results) {
        String imagePath = imageFile.toString();
        ScanOutboundActivity activity = this.activity;
        // The confirm button later reads this path to choose uploading this photo over rendering
        // the last scan frame.
        activity.waybillJson = imagePath;
        BeepManager beepManager = activity.getBeepManager();
        // Plays the sound whose id sits at index 4 of the manager's list, at full volume on both
        // channels, with priority 0, no loop and normal rate.
        beepManager.soundPool.play(beepManager.soundIds.get(4), 1.0f, 1.0f, 0, 0, 1.0f);
        Log.i("ImageCapture", "拍照成功 " + results.getSavedUri());
        androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = activity.cameraProvider;
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        // This is set before the dialog opens, so the dismiss listener sees it and rebinds the
        // camera that was just unbound.
        activity.pendingFlag = true;
        ScanOutboundActivity.showInfoDialog(activity);
    }
}
