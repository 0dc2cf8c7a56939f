/*
 * Holds the four corners of a decoded code, (x1,y1) through (x4,y4), moved from decoder image
 * coordinates into the displayed orientation. The main constructor picks a mapping from prewAngle
 * and isMirror: it swaps axes for 90 and 270, and flips an axis by subtracting from the image
 * width or height. setScale then stretches the corners into view pixels, as LabeledView does
 * before drawing. The no-argument constructor leaves every corner at zero, which is what
 * DecoderHelper reports for a failed decode.
 */
package zentano.decoder;

import com.fsa.decoder.DecoderResultBounds;

public class LabeledBounds {
    private static final String TAG = "LabeledBounds";
    public int x1;
    public int x2;
    public int x3;
    public int x4;
    public int y1;
    public int y2;
    public int y3;
    public int y4;

    /**
     * Example with a 640x480 image and decoder point (100,50): angle 0 gives (100,50), or (540,50)
     * mirrored. Angle 90 gives (430,100). Angle 180 gives (540,430). Angle 270 gives (50,540), or
     * (50,100) mirrored.
     */
    public LabeledBounds(DecoderResultBounds decoderResultBounds, int imageWidth, int imageHeight, int prewAngle, boolean isMirror) {
        switch (prewAngle) {
            case 0:
                if (isMirror) {
                    this.x1 = imageWidth - decoderResultBounds.x1;
                    this.x2 = imageWidth - decoderResultBounds.x2;
                    this.x3 = imageWidth - decoderResultBounds.x3;
                    this.x4 = imageWidth - decoderResultBounds.x4;
                    this.y1 = decoderResultBounds.y1;
                    this.y2 = decoderResultBounds.y2;
                    this.y3 = decoderResultBounds.y3;
                    this.y4 = decoderResultBounds.y4;
                    return;
                }
                this.x1 = decoderResultBounds.x1;
                this.x2 = decoderResultBounds.x2;
                this.x3 = decoderResultBounds.x3;
                this.x4 = decoderResultBounds.x4;
                this.y1 = decoderResultBounds.y1;
                this.y2 = decoderResultBounds.y2;
                this.y3 = decoderResultBounds.y3;
                this.y4 = decoderResultBounds.y4;
                return;
            case 90:
                if (isMirror) {
                    // For 90 degrees the decoder's y becomes the displayed x, so the flip uses
                    // imageHeight, and imageWidth bounds the new y.
                    this.x1 = imageHeight - decoderResultBounds.y1;
                    this.x2 = imageHeight - decoderResultBounds.y2;
                    this.x3 = imageHeight - decoderResultBounds.y3;
                    this.x4 = imageHeight - decoderResultBounds.y4;
                    this.y1 = imageWidth - decoderResultBounds.x1;
                    this.y2 = imageWidth - decoderResultBounds.x2;
                    this.y3 = imageWidth - decoderResultBounds.x3;
                    this.y4 = imageWidth - decoderResultBounds.x4;
                    return;
                }
                this.x1 = imageHeight - decoderResultBounds.y1;
                this.x2 = imageHeight - decoderResultBounds.y2;
                this.x3 = imageHeight - decoderResultBounds.y3;
                this.x4 = imageHeight - decoderResultBounds.y4;
                this.y1 = decoderResultBounds.x1;
                this.y2 = decoderResultBounds.x2;
                this.y3 = decoderResultBounds.x3;
                this.y4 = decoderResultBounds.x4;
                return;
            case 180:
                if (isMirror) {
                    // The mirrored 180 case flips only the vertical axis; x passes through
                    // unchanged.
                    this.x1 = decoderResultBounds.x1;
                    this.x2 = decoderResultBounds.x2;
                    this.x3 = decoderResultBounds.x3;
                    this.x4 = decoderResultBounds.x4;
                    this.y1 = imageHeight - decoderResultBounds.y1;
                    this.y2 = imageHeight - decoderResultBounds.y2;
                    this.y3 = imageHeight - decoderResultBounds.y3;
                    this.y4 = imageHeight - decoderResultBounds.y4;
                    return;
                }
                this.x1 = imageWidth - decoderResultBounds.x1;
                this.x2 = imageWidth - decoderResultBounds.x2;
                this.x3 = imageWidth - decoderResultBounds.x3;
                this.x4 = imageWidth - decoderResultBounds.x4;
                this.y1 = imageHeight - decoderResultBounds.y1;
                this.y2 = imageHeight - decoderResultBounds.y2;
                this.y3 = imageHeight - decoderResultBounds.y3;
                this.y4 = imageHeight - decoderResultBounds.y4;
                return;
            case 270:
                if (isMirror) {
                    // At 270 degrees with mirroring, the axes are only swapped with no
                    // subtraction, so (100,50) becomes (50,100).
                    this.x1 = decoderResultBounds.y1;
                    this.x2 = decoderResultBounds.y2;
                    this.x3 = decoderResultBounds.y3;
                    this.x4 = decoderResultBounds.y4;
                    this.y1 = decoderResultBounds.x1;
                    this.y2 = decoderResultBounds.x2;
                    this.y3 = decoderResultBounds.x3;
                    this.y4 = decoderResultBounds.x4;
                    return;
                }
                this.x1 = decoderResultBounds.y1;
                this.x2 = decoderResultBounds.y2;
                this.x3 = decoderResultBounds.y3;
                this.x4 = decoderResultBounds.y4;
                this.y1 = imageWidth - decoderResultBounds.x1;
                this.y2 = imageWidth - decoderResultBounds.x2;
                this.y3 = imageWidth - decoderResultBounds.x3;
                this.y4 = imageWidth - decoderResultBounds.x4;
                return;
            // Any other angle copies the points unchanged, the same as 0 without mirroring.
            default:
                this.x1 = decoderResultBounds.x1;
                this.x2 = decoderResultBounds.x2;
                this.x3 = decoderResultBounds.x3;
                this.x4 = decoderResultBounds.x4;
                this.y1 = decoderResultBounds.y1;
                this.y2 = decoderResultBounds.y2;
                this.y3 = decoderResultBounds.y3;
                this.y4 = decoderResultBounds.y4;
                return;
        }
    }

    public LabeledBounds() {
    }

    /**
     * Scales in place and truncates toward zero. For example, x1=430 with wScale 2.25 gives 967.5,
     * which becomes 967. Calling it twice on the same object compounds the scale.
     */
    public void setScale(float wScale, float hScale) {
        int i = this.x1;
        this.x1 = (int) (((float) i) * wScale);
        int i2 = this.x2;
        this.x2 = (int) (((float) i2) * wScale);
        int i3 = this.x3;
        this.x3 = (int) (((float) i3) * wScale);
        int i4 = this.x4;
        this.x4 = (int) (((float) i4) * wScale);
        int i5 = this.y1;
        this.y1 = (int) (((float) i5) * hScale);
        int i6 = this.y2;
        this.y2 = (int) (((float) i6) * hScale);
        int i7 = this.y3;
        this.y3 = (int) (((float) i7) * hScale);
        int i8 = this.y4;
        this.y4 = (int) (((float) i8) * hScale);
    }
}
