package anim;

import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

/**
 * The shake that draws the eye to a view, e.g. the unticked agreement box.
 */
public final class Animations {

    private Animations() {
    }

    public static TranslateAnimation shake() {
        TranslateAnimation animation = new TranslateAnimation(0f, 10f, 0f, 0f);
        animation.setInterpolator(new CycleInterpolator(5f));
        animation.setDuration(500L);
        return animation;
    }
}
