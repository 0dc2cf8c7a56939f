package app.scan2;

import android.util.Log;

import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.utils.BeepManager;

import java.io.File;

import u.a1_2;
import u.y0_2;

// ImageCapture 拍照回调
public final class CaptureCallback {
    /**
     * a handles a failed capture and b a successful one. imageFile is the target file chosen by
     * the click handler.
     */
    public final ScanOutboundActivity activity;
    public final File imageFile;
    public CaptureCallback(ScanOutboundActivity activity, File imageFile) {
        this.activity = activity; this.imageFile = imageFile;
    }

    public void a(a1_2 exception) {
        u4.e_2.k(exception, "exception");
        int i = ScanOutboundActivity.DEFAULT_FLAGS;
        activity.getBeepManager().playScanError();
        Log.i("ImageCapture", "拍照失败", exception);
    }

    public void b(y0_2 results) {
        String imagePath = imageFile.toString();
        ScanOutboundActivity activity = this.activity;
        // Once this path is set, the outbound submission uploads this photo instead of saving the
        // scan frame.
        activity.waybillJson = imagePath;
        BeepManager beepManager = activity.getBeepManager();
        beepManager.soundPool.play(beepManager.soundIds.get(4), 1.0f, 1.0f, 0, 0, 1.0f);
        Log.i("ImageCapture", "拍照成功 " + results.a);
        androidx.camera.lifecycle.c_2 cameraProvider = activity.cameraProvider;
        if (cameraProvider != null) {
            // The camera stays unbound while the dialog is open. pendingFlag tells DismissListener
            // to bind it again on dismiss.
            cameraProvider.c();
        }
        activity.pendingFlag = true;
        ScanOutboundActivity.showInfoDialog(activity);
    }
}
