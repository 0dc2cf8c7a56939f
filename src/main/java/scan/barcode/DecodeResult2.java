/*
 * Plain mutable holder for one decode: text, full and cropped bytes, frame size, rotation and
 * bounds.
 */
package scan.barcode;

import android.graphics.Rect;

/**
 * @Package: scan.barcode
 * @Description: 条码解码结果
 */
public final class DecodeResult2 {
    public Rect bounds;
    public byte[] data, croppedData;
    public int rotation, width, height;
    public String text;
}
