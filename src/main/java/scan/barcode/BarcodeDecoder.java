/*
 * Common contract for frame decoders: decode a rectangle of a camera frame, decode bytes already
 * prepared, and release resources.
 */
package scan.barcode;

import android.graphics.Rect;

import androidx.camera.core.ImageProxy;

public interface BarcodeDecoder {
    void release();

    DecodeResult2 decodeRegion(ImageProxy frame, Rect bounds);

    DecodeResult2 decodeBytes(ImageProxy frame, byte[] input, byte[] croppedInput, Rect bounds);
}
