package callbacks;

import android.view.ScaleGestureDetector;

import androidx.camera.core.Camera;
import androidx.camera.core.ZoomState;

import app.scan4.PermissionActivity;

/**
 * Pinch on the camera preview: kind 1 zooms the bound camera by the pinch's scale factor.
 */
public final class ScaleCallback extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final PermissionActivity activity;
    public final int kind;

    public ScaleCallback(PermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Camera camera = activity.camera;
        if (camera == null) {
            return true;
        }
        ZoomState zoomState = camera.getCameraInfo().getZoomState().getValue();
        float ratio = zoomState == null ? 1.0F : zoomState.getZoomRatio();
        camera.getCameraControl().setZoomRatio(ratio * detector.getScaleFactor());
        return true;
    }
}
