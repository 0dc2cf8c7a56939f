package com.dalrilor.gate2.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import focus.CameraFocusAnimatorListener;

/**
 * The focus marker drawn over the camera preview where the user tapped: a ring that shrinks to
 * radius 90 and then fades out (CameraFocusAnimatorListener drives both animators).
 */
public class CameraFocusView extends View {
    public float centerX;
    public float centerY;
    public float radius;
    public int alpha;
    public boolean animating;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ValueAnimator radiusAnimator = ValueAnimator.ofFloat(150.0F, 90.0F);
    public final ValueAnimator alphaAnimator = ValueAnimator.ofInt(255, 0);

    public CameraFocusView(Context context) {
        this(context, null);
    }

    public CameraFocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4.0F);
        paint.setColor(0xFFFFFFFF);
        radiusAnimator.setDuration(300L);
        radiusAnimator.addUpdateListener(new CameraFocusAnimatorListener(this, 0));
        alphaAnimator.setDuration(600L);
        alphaAnimator.addUpdateListener(new CameraFocusAnimatorListener(this, 1));
    }

    /** Shows the ring at (centerX, centerY) and animates it. */
    public void startAnimator() {
        radiusAnimator.cancel();
        alphaAnimator.cancel();
        animating = false;
        alpha = 255;
        radius = 150.0F;
        radiusAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius <= 0.0F || alpha <= 0) {
            return;
        }
        paint.setAlpha(alpha);
        canvas.drawCircle(centerX, centerY, radius, paint);
    }
}
