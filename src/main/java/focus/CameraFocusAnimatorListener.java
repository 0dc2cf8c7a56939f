/*
 * Animator update callback for a CameraFocusView, working in one of two modes. Mode 0 sets the
 * view's radius from a float animated value and redraws it. When the radius reaches exactly 90, it
 * marks the view as animating and starts its alphaAnimator, chaining the second animation. Any
 * other mode sets alpha from an int value and redraws.
 */
package focus;

import android.animation.ValueAnimator;

import com.dalrilor.gate2.view.CameraFocusView;

public final class CameraFocusAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;
    public final CameraFocusView view;

    public CameraFocusAnimatorListener(CameraFocusView instance, int type) {
        this.mode = type;
        this.view = instance;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0: {
                view.radius = (float) animation.getAnimatedValue();
                view.invalidate();
                // Float equality is exact, so the alpha animation starts only on an update whose
                // value is precisely 90.
                if (view.radius == 90.0F) {
                    view.animating = true;
                    view.alphaAnimator.start();
                }
            }
            break;
            default: {
                view.alpha = (int) animation.getAnimatedValue();
                view.invalidate();
            }
            break;
        }
    }
}
