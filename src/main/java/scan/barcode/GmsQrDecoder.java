/*
 * Decodes QR codes from a camera frame with ML Kit. It converts and crops the frame in the same
 * way as the general barcode decoder, then blocks on the scan. Every detected code is checked in
 * order, and the first whose raw value is at most seven characters is returned, without
 * normalizing the text. A failed scan, an exception, or a list with no short value yields null.
 */
package scan.barcode;

import android.graphics.Rect;
import android.util.Log;

import com.arcsoft.imageutil.ArcSoftImageFormat;
import com.arcsoft.imageutil.ArcSoftImageUtil;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import androidx.camera.core.ImageProxy;

import java.util.List;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.android.gms.tasks.Task;
import scan.util.ImageConverter;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanning;

/**
 * @Package: scan.barcode
 * @Description: GMS二维码解码器
 */
public final class GmsQrDecoder implements BarcodeDecoder {
    /**
     * Limits detection to QR codes. A scanner client is created from these options on each call
     * and closed in finally, so release is empty.
     */
    public BarcodeScannerOptions scanner = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build();

    @Override
    public final void release() {}

    @Override
    public final DecodeResult2 decodeRegion(final ImageProxy frame, final Rect bounds) {
        final byte[] fullInput = ImageConverter.toNv21Bytes(frame);
        final byte[] croppedInput;

        // If bounds spans both the full width and the full height, the whole frame is used without
        // cropping.
        if (bounds.width() == frame.getWidth() && bounds.height() == frame.getHeight()) {
            croppedInput = fullInput;
        } else {
            final ArcSoftImageFormat format = ArcSoftImageFormat.NV21;
            croppedInput = ArcSoftImageUtil.createImageData(bounds.width(), bounds.height(), format);
            // Crops NV21 bytes from the full frame into a buffer sized for bounds; decodeBytes
            // relies on that size.
            ArcSoftImageUtil.cropImage(fullInput, croppedInput, frame.getWidth(), frame.getHeight(), bounds, format);
        }

        return decodeBytes(frame, fullInput, croppedInput, bounds);
    }

    @Override
    public final DecodeResult2 decodeBytes(final ImageProxy frame, final byte[] input, final byte[] croppedInput, final Rect bounds) {
        final InputImage image = InputImage.fromByteArray(croppedInput, bounds.width(), bounds.height(), frame.getImageInfo().getRotationDegrees(), InputImage.IMAGE_FORMAT_NV21);
        final BarcodeScanner scanner = BarcodeScanning.getClient(this.scanner);

        try {
            final Task task = scanner.process(image);

            // Blocks until the scan completes. A failed or cancelled task throws here and is
            // logged by the catch.
            Tasks.await(task);

            if (task.isSuccessful()) {
                final List barcodes = (List) task.getResult();

                // Unlike the general barcode decoder, this checks every detected code instead of
                // only the first.
                for (int i = 0; i < barcodes.size(); i++) {
                    final Barcode b = (Barcode) barcodes.get(i);

                    Log.i("gmsQr", "扫描到条码: " + b.getRawValue() + ", 类型: " + b.getFormat());

                    final String result = b.getRawValue();

                    // Accepts values of seven characters or fewer: "ABC1234" (7) is returned,
                    // while "ABC12345" (8) is skipped and the next code is tried.
                    if (result.length() <= 7) {
                        final DecodeResult2 r = new DecodeResult2();

                        r.rotation = frame.getImageInfo().getRotationDegrees();
                        r.data = input;
                        r.width = frame.getWidth();
                        r.height = frame.getHeight();
                        r.bounds = bounds;
                        r.croppedData = croppedInput;
                        r.text = result;
                        return r;
                    }
                }
            }
        } catch (final Exception e) {
            Log.i("gmsQr", "GMS扫描失败", e);
        } finally {
            // Closing in finally frees the per-call client on every exit path, including the early
            // return above.
            scanner.close();
        }

        // Reached when the task failed, no code passed the length check, or an exception was
        // caught.
        return null;
    }
}
