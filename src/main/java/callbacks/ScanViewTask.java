package callbacks;

import android.graphics.Rect;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.view.PreviewView;

import com.dalrilor.gate2.view.ScanView;

import app.scan4.PermissionActivity;
import listeners.FocusResultTask;

/**
 * Posted by PermissionActivity.startCamera 2 s after the start: kind 11 focuses the camera on the
 * centre of the scan view's frame.
 */
public final class ScanViewTask implements Runnable {
    public final ScanView scanView;
    public final int kind;
    public final PermissionActivity activity;

    public ScanViewTask(ScanView scanView, int kind, PermissionActivity activity) {
        this.scanView = scanView;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        Camera camera = activity.camera;
        PreviewView previewView = activity.previewView;
        if (camera == null || previewView == null) {
            return;
        }
        Rect frame = scanView.getPreviewFrame();
        MeteringPoint point = previewView.getMeteringPointFactory().createPoint(frame.exactCenterX(), frame.exactCenterY());
        camera.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(point).build())
                .addListener(new FocusResultTask(kind), activity.cameraExecutor);
    }
}
