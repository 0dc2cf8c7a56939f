/*
 * A transparent overlay drawn above other views that outlines decoded codes in green.
 * calculateScale sets widthScale and heightScale from the view size and the camera image size.
 * drawLine and drawLineList apply those scales to LabeledBounds and stroke each quadrilateral, and
 * clearLine wipes the surface. clearLine and drawLineList both lock on the view, so they do not
 * interleave with each other.
 */
package zentano.decoder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

public class LabeledView extends SurfaceView {
    private static final String TAG = "LabeledView";
    public boolean isClearLine = false;
    private Paint mPaint = null;
    private float widthScale = 1.0f;
    private float heightScale = 1.0f;
    private int prewWidth;

    private int prewHeight;
    private int rotation = 0;
    protected SurfaceHolder sh;

    public LabeledView(Context context) {
        super(context);
        this.mPaint = new Paint();
        this.sh = getHolder();
        // -2 is PixelFormat.TRANSPARENT. Together with setZOrderOnTop, the surface sits above the
        // window and shows only what is drawn on it.
        this.sh.setFormat(-2);
        setZOrderOnTop(true);
    }

    public LabeledView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mPaint = new Paint();
        this.sh = getHolder();
        this.sh.setFormat(-2);
        setZOrderOnTop(true);
    }

    public LabeledView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.mPaint = new Paint();
        this.sh = getHolder();
        this.sh.setFormat(-2);
        setZOrderOnTop(true);
    }

    /**
     * Example: a 1080x1920 view with a 640x480 image at r=90 gives widthScale 1080/480=2.25 and
     * heightScale 1920/640=3.0. Any r other than 0, 90, 180 or 270 leaves the previous scales.
     * getWidth is 0 before layout, which would make both scales 0.
     */
    public void calculateScale(int w, int h, int r) {
        switch (r) {
            case 0:
            case 180:
                this.widthScale = (((float) getWidth()) * 1.0f) / ((float) w);
                this.heightScale = (((float) getHeight()) * 1.0f) / ((float) h);
                break;
            case 90:
            case 270:
                // Width and height are swapped here because LabeledBounds swaps axes for 90 and
                // 270.
                this.widthScale = (((float) getWidth()) * 1.0f) / ((float) h);
                this.heightScale = (((float) getHeight()) * 1.0f) / ((float) w);
                break;
        }
    }

    /**
     * Erases everything drawn so far and sets isClearLine. lockCanvas returns null while the
     * surface is not ready, and then nothing is erased.
     */
    public void clearLine() {
        Canvas canvas;
        try {
            synchronized (this) {
                this.isClearLine = true;
                canvas = this.sh.lockCanvas();
                if (canvas != null) {
                    canvas.drawColor(0);
                    Paint paint = new Paint();
                    // The CLEAR paint is what erases the pixels; drawColor(0) uses source-over, so
                    // on its own it leaves existing pixels as they were.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    canvas.drawPaint(paint);
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                    this.sh.unlockCanvasAndPost(canvas);
                }
            }
        } catch (Exception e) {
            Log.e("clearLine", "Exception", e);
        }
    }

    /**
     * Draws one outline without taking the view lock. It scales the given bounds in place, so the
     * caller's object changes.
     */
    public void drawLine(LabeledBounds labeledBounds) {
        Canvas canvas = this.sh.lockCanvas();
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        paint.setColor(Color.GREEN);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0f);
        if (canvas != null) {
            try {
                labeledBounds.setScale(this.widthScale, this.heightScale);
                // Sixteen floats form four segments of x0,y0,x1,y1, outlining the closed shape
                // 1→2→3→4→1.
                float[] fArr = new float[16];
                fArr[0] = (float) labeledBounds.x1;
                fArr[1] = (float) labeledBounds.y1;
                fArr[2] = (float) labeledBounds.x2;
                fArr[3] = (float) labeledBounds.y2;
                fArr[4] = (float) labeledBounds.x2;
                fArr[5] = (float) labeledBounds.y2;
                fArr[6] = (float) labeledBounds.x3;
                fArr[7] = (float) labeledBounds.y3;
                fArr[8] = (float) labeledBounds.x3;
                fArr[9] = (float) labeledBounds.y3;
                fArr[10] = (float) labeledBounds.x4;
                fArr[11] = (float) labeledBounds.y4;
                fArr[12] = (float) labeledBounds.x4;
                fArr[13] = (float) labeledBounds.y4;
                fArr[14] = (float) labeledBounds.x1;
                fArr[15] = (float) labeledBounds.y1;
                canvas.drawLines(fArr, paint);
            } catch (Exception e) {
                Log.e("drawLine", "Exception", e);
            }
            // The canvas is posted even if drawing threw, so the surface is not left locked.
            this.sh.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * Draws every outline in one locked canvas and clears isClearLine. Any exception is printed
     * and the method returns.
     */
    public void drawLineList(List<LabeledBounds> labeledBounds) {
        Canvas canvas;
        try {
            synchronized (this) {
                this.isClearLine = false;
                canvas = this.sh.lockCanvas();
                Paint paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                paint.setColor(Color.GREEN);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(3.0f);
                ArrayList localArrayList = new ArrayList(labeledBounds.size());
                for (int i = 0; i < labeledBounds.size(); i++) {
                    LabeledBounds localLabeledBounds = (LabeledBounds) labeledBounds.get(i);
                    // Scales each list element in place, so drawing the same list twice scales it
                    // twice.
                    localLabeledBounds.setScale(this.widthScale, this.heightScale);
                    float[] arrayOfFloat = new float[16];
                    arrayOfFloat[0] = (float) localLabeledBounds.x1;
                    arrayOfFloat[1] = (float) localLabeledBounds.y1;
                    arrayOfFloat[2] = (float) localLabeledBounds.x2;
                    arrayOfFloat[3] = (float) localLabeledBounds.y2;
                    arrayOfFloat[4] = (float) localLabeledBounds.x2;
                    arrayOfFloat[5] = (float) localLabeledBounds.y2;
                    arrayOfFloat[6] = (float) localLabeledBounds.x3;
                    arrayOfFloat[7] = (float) localLabeledBounds.y3;
                    arrayOfFloat[8] = (float) localLabeledBounds.x3;
                    arrayOfFloat[9] = (float) localLabeledBounds.y3;
                    arrayOfFloat[10] = (float) localLabeledBounds.x4;
                    arrayOfFloat[11] = (float) localLabeledBounds.y4;
                    arrayOfFloat[12] = (float) localLabeledBounds.x4;
                    arrayOfFloat[13] = (float) localLabeledBounds.y4;
                    arrayOfFloat[14] = (float) localLabeledBounds.x1;
                    arrayOfFloat[15] = (float) localLabeledBounds.y1;
                    localArrayList.add(arrayOfFloat);
                }
                for (int j = 0; j < localArrayList.size(); j++) {
                    canvas.drawLines((float[]) localArrayList.get(j), paint);
                }
                sh.unlockCanvasAndPost(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
