package com.dalrilor.gate2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The viewfinder over the camera preview: a scan frame, the screen outside it dimmed, and a tip
 * text under it. Mode 0 with no box code yet shows a square frame for the box QR code; otherwise
 * (a box code is set, or mode 1) a wide frame for bill-code bar codes. getPreviewFrame() gives the
 * frame in view coordinates; the scan screens scale it to the camera image to decode that region.
 */
public class ScanView extends View {
    public int mode;
    public boolean boxSet;
    public String tipText = "";
    public final Rect frame = new Rect();
    public final Paint maskPaint = new Paint();
    public final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScanView(Context context) {
        this(context, null);
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4.0F);
        framePaint.setColor(0xFF00C853);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14.0F * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /** Lays the frame out for the current mode. */
    public void initialize() {
        computeFrame();
        invalidate();
    }

    public void setMode(int mode, boolean boxSet) {
        this.mode = mode;
        this.boxSet = boxSet;
        initialize();
    }

    public void setTipText(String text) {
        this.tipText = text == null ? "" : text;
        invalidate();
    }

    /** The scan frame in this view's coordinates. */
    public Rect getPreviewFrame() {
        computeFrame();
        return new Rect(frame);
    }

    public void computeFrame() {
        int w = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int h = getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
        int frameWidth;
        int frameHeight;
        if (mode == 0 && !boxSet) {
            frameWidth = w * 3 / 5;
            frameHeight = frameWidth;
        } else {
            frameWidth = w * 4 / 5;
            frameHeight = frameWidth / 3;
        }
        int left = (w - frameWidth) / 2;
        int top = (h - frameHeight) / 3;
        frame.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        computeFrame();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        canvas.drawRect(frame, framePaint);
        if (!tipText.isEmpty()) {
            canvas.drawText(tipText, w / 2.0F, frame.bottom + textPaint.getTextSize() * 2, textPaint);
        }
    }
}
