/*
 * Routes each touch on a view first to a pinch-scale detector and, only while no scale gesture is
 * running, to a general gesture detector, so a pinch is not also read as a tap. Mode 0 and every
 * other mode run the same steps.
 */
package app.scan4;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;


import androidx.core.view.GestureDetectorCompat;

import util.BundleUtils;

public final class GestureTouchListener implements View.OnTouchListener {
    public final int mode;
    public final ScaleGestureDetector scaleGestureDetector;
    public final GestureDetectorCompat gestureDetectorCompat;

    public GestureTouchListener(ScaleGestureDetector scaleGestureDetector, GestureDetectorCompat gestureDetectorCompat, int mode) {
        this.mode = mode;
        this.scaleGestureDetector = scaleGestureDetector;
        this.gestureDetectorCompat = gestureDetectorCompat;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        GestureDetectorCompat configurableAdapter = this.gestureDetectorCompat;
        ScaleGestureDetector scaleGestureDetector2 = this.scaleGestureDetector;
        switch (mode) {
            case 0:
                BundleUtils.checkParameter(scaleGestureDetector2, "$scaleGestureDetector");
                BundleUtils.checkParameter(configurableAdapter, "$gestureDetectorCompat");
                scaleGestureDetector2.onTouchEvent(motionEvent);
                // While two fingers are scaling, isInProgress is true and the tap detector never
                // sees those events; a pinch therefore zooms without also firing a focus tap.
                if (!scaleGestureDetector2.isInProgress()) {
                    configurableAdapter.onTouchEvent(motionEvent);
                }
                // Returning true keeps this view receiving the rest of each gesture after its
                // first down event.
                return true;
            default:
                // Reading the static field makes sure ScanInboundActivity is initialized
                BundleUtils.checkParameter(scaleGestureDetector2, "$scaleGestureDetector");
                BundleUtils.checkParameter(configurableAdapter, "$gestureDetectorCompat");
                scaleGestureDetector2.onTouchEvent(motionEvent);
                if (!scaleGestureDetector2.isInProgress()) {
                    configurableAdapter.onTouchEvent(motionEvent);
                }
                return true;
        }
    }
}
