/*
 * Handles gestures for two kinds of target, chosen by mode. In mode 0 the target is a
 * ScanInboundActivity, and only a single tap acts: it builds a camera action from the tap position
 * and shows the focus indicator there. In mode 1 the target is a TouchImageView, and double tap,
 * fling, confirmed single tap and long press are passed to that view's listener, fields and click
 * methods. In every other case an override falls back to the SimpleOnGestureListener default.
 */
package app.scan;

import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dalrilor.gate2.main.ui.inbound.ScanInboundActivity;
import com.ortiz.touchview.TouchImageView;

import app.ui.binding.ActivityScanInboundBinding;

import u.l1_2;
import u.m1_2;
import kotlin.jvm.internal.Intrinsics;

public final class InboundGestureListener extends GestureDetector.SimpleOnGestureListener {
    public static final int DEFAULT_MODE;

    // 0: tap-to-focus on the scan preview, 1: gestures of a TouchImageView
    public int mode;

    /**
     * Cast to ScanInboundActivity in mode 0 and to TouchImageView in mode 1, so the mode must
     * match the object passed in, or the cast throws ClassCastException.
     */
    public final KeyEvent.Callback instanceToScan;

    static {
        DEFAULT_MODE = 0;
    }

    public InboundGestureListener(KeyEvent.Callback callback0, int mode) {
        super();
        this.mode = mode;
        this.instanceToScan = callback0;
    }

    /**
     * A TouchImageView always gets mode 1.
     */
    public InboundGestureListener(TouchImageView imageView) {
        this(imageView, 1);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        if (this.mode != 0) {
            return super.onSingleTapUp(e);
        }
        Intrinsics.checkNotNullParameter(e, "e");
        ScanInboundActivity scanActivity = (ScanInboundActivity) this.instanceToScan;
        ActivityScanInboundBinding binding = scanActivity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The tap's view coordinates go through the preview's metering point factory, and the
        // resulting point is wrapped twice in u.z_2 to form the action.
        m1_2 meteringPointFactory = binding.previewView.getMeteringPointFactory();
        Intrinsics.checkNotNullExpressionValue(meteringPointFactory, "getMeteringPointFactory(...)");
        l1_2 createPoint = meteringPointFactory.a(e.getX(), e.getY());
        u.z_2 foc = new u.z_2(createPoint);
        u.z_2 action = new u.z_2(foc);
        u.k_2 camera = scanActivity.camera;
        // The action is sent only when a camera is set; the focus indicator below is updated
        // either way.
        if (camera != null) {
            camera.a().e(action).a(new o.h_2(5), scanActivity.executor);
        }
        ActivityScanInboundBinding binding2 = scanActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both tap coordinates are stored on focusView before showFocus runs.
        binding2.focusView.focusX = e.getX();
        ActivityScanInboundBinding binding3 = scanActivity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.focusView.focusY = e.getY();
        ActivityScanInboundBinding binding4 = scanActivity.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.focusView.showFocus();
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        if (this.mode != 1) {
            return super.onDoubleTap(motionEvent);
        }
        TouchImageView touchimageview = (TouchImageView) this.instanceToScan;
        // The view's own OnDoubleTapListener in z, if there is one, sees the event first; its
        // result is kept unless the branch below replaces it.
        GestureDetector.OnDoubleTapListener onDoubleTapListener = touchimageview.z;
        boolean flag;
        if (onDoubleTapListener != null)
            flag = onDoubleTapListener.onDoubleTap(motionEvent);
        else
            flag = false;

        // Only when d equals sa.e_2.NONE: if a equals e the target is f, otherwise e, so a double
        // tap while a equals e heads to f and one from any other value heads back to e. The method
        // then returns true whatever the listener said.
        if (touchimageview.d == sa.e_2.NONE) {
            float f;
            if (touchimageview.a == touchimageview.e)
                f = touchimageview.f;
            else
                f = touchimageview.e;
            // postOnAnimation runs the sa.b_2 runnable on the next animation frame, with the
            // target and the tap position passed to it.
            touchimageview.postOnAnimation(new sa.b_2(touchimageview, f, motionEvent.getX(), motionEvent.getY(), false));
            flag = true;
        }
        return flag;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        if (this.mode != 1) {
            return super.onDoubleTapEvent(motionEvent);
        }
        GestureDetector.OnDoubleTapListener onDoubleTapListener = ((TouchImageView) this.instanceToScan).z;
        boolean flag;
        if (onDoubleTapListener != null)
        {
            flag = onDoubleTapListener.onDoubleTapEvent(motionEvent);
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float f, float f1) {
        if(this.mode != 1)
            return super.onFling(motionEvent, motionEvent1, f, f1);

        // Cancel a running fling before starting a new one.
        sa.c_2 c = ((TouchImageView) this.instanceToScan).k;
        if(c != null)
            c.a();

        ((TouchImageView) this.instanceToScan).k = new sa.c_2((TouchImageView) this.instanceToScan, (int) f, (int) f1);
        ((TouchImageView) this.instanceToScan).postOnAnimation(((TouchImageView) this.instanceToScan).k);
        // The new sa.c_2, built from the velocities truncated to int, is kept in k so the next
        // fling can find it, and is posted for the next animation frame; the return value is still
        // super's.
        return super.onFling(motionEvent, motionEvent1, f, f1);
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent){
        if(this.mode != 1)
            return super.onSingleTapConfirmed(motionEvent);

        TouchImageView touchimageview = (TouchImageView) this.instanceToScan;
        GestureDetector.OnDoubleTapListener onDoubleTapListener = touchimageview.z;
        boolean flag;
        // Without a listener in z, a confirmed tap becomes a regular click on the view.
        if(onDoubleTapListener != null)
            flag = onDoubleTapListener.onSingleTapConfirmed(motionEvent);
        else
            flag = touchimageview.performClick();

        return flag;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // In mode 1 a long press triggers the view's long-click handling instead of the default.
        if(this.mode != 1)
            super.onLongPress(motionEvent);
        else
            ((TouchImageView) this.instanceToScan).performLongClick();
    }
}
