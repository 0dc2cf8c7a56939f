package scan.barcode;

import android.graphics.Rect;

import app.camera.PreviewFrame;

public interface BarcodeDecoder {
    void release();

    DecodeResult2 decodeRegion(PreviewFrame frame, Rect bounds);

    /**
     * input is the full frame and croppedInput the region in bounds. The implementations here
     * store both in the result.
     */
    DecodeResult2 decodeBytes(PreviewFrame frame, byte[] input, byte[] croppedInput, Rect bounds);
}
