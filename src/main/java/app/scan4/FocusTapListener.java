/*
 * Turns a single tap on the camera preview into a focus-and-metering request at the tapped point
 * and plays the focus indicator animation there. It reads the activity's camera and executor at
 * tap time, so a tap before binding only animates.
 */
package app.scan4;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.camera.view.PreviewView;

import com.dalrilor.gate2.view.CameraFocusView;

import androidx.camera.core.Camera;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;

import listeners.FocusResultTask;

import util.BundleUtils;

public final class FocusTapListener extends GestureDetector.SimpleOnGestureListener {
    public static final int initMarker = 0;
    public final PreviewView previewView;
    public final PermissionActivity activity;
    public final CameraFocusView focusView;

    public FocusTapListener(PreviewView previewView, PermissionActivity activity, CameraFocusView focusView) {
        super();
        this.previewView = previewView;
        this.activity = activity;
        this.focusView = focusView;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        BundleUtils.checkParameter(event, "e");
        PreviewView previewView = this.previewView;
        MeteringPointFactory factory = previewView.getMeteringPointFactory();
        BundleUtils.checkExpression(factory, "getMeteringPointFactory(...)");
        // The preview's factory maps view coordinates to a camera metering point, so the raw event
        // x and y can be passed in directly.
        MeteringPoint meteringPoint = factory.createPoint(event.getX(), event.getY());

        FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(meteringPoint);
        FocusMeteringAction action = builder.build();

        PermissionActivity activity = this.activity;
        
        Camera camera = activity.camera;

        // camera stays null until bindCamera has run; then no request is sent, but the indicator
        // still moves to the tap and animates.
        if (camera != null) {
            camera.getCameraControl().startFocusAndMetering(action).addListener(new FocusResultTask(3), activity.cameraExecutor);
        }

        CameraFocusView cameraFocusView = this.focusView;
        cameraFocusView.centerX = event.getX();
        cameraFocusView.centerY = event.getY();
        cameraFocusView.startAnimator();
        // Returning true marks the tap as handled.
        return true;
    }
}
