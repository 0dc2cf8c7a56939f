/*
 * Decodes barcodes of any format from a camera frame with ML Kit. decodeRegion converts the frame
 * to NV21, crops it to the given bounds unless they cover the whole frame, and passes both arrays
 * to decodeBytes. decodeBytes builds an InputImage from the cropped bytes and waits synchronously
 * for the scanner. It then normalizes the first barcode's raw text and packs it, with the frame
 * data, into a DecodeResult2. A failed scan, an exception or an empty result yields null.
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
import scan.text.TextNormalizer;
import scan.util.ImageConverter;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.BarcodeScanning;

/**
 * @Package: scan.barcode
 * @Description: GMS条码解码器
 */
public final class GmsBarcodeDecoder implements BarcodeDecoder {
    /**
     * Holds options only. A new scanner client is built from them on each decodeBytes call and
     * closed afterwards, which is why release has nothing to free.
     */
    public BarcodeScannerOptions scanner = new BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build();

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
            // The cropped buffer has the size of bounds, not of the frame, which is why
            // decodeBytes uses the bounds dimensions for the image.
            ArcSoftImageUtil.cropImage(fullInput, croppedInput, frame.getWidth(), frame.getHeight(), bounds, format);
        }

        return decodeBytes(frame, fullInput, croppedInput, bounds);
    }

    @Override
    public final DecodeResult2 decodeBytes(final ImageProxy frame, final byte[] input, final byte[] croppedInput, final Rect bounds) {
        // The rotation is taken from the frame and applied to the cropped image, so ML Kit reads
        // the crop upright.
        final InputImage image = InputImage.fromByteArray(croppedInput, bounds.width(), bounds.height(), frame.getImageInfo().getRotationDegrees(), InputImage.IMAGE_FORMAT_NV21);
        final BarcodeScanner scanner = BarcodeScanning.getClient(this.scanner);

        try {
            final Task task = scanner.process(image);

            // Tasks.await blocks the calling thread until the scan finishes, and Tasks.await
            // throws if called on the main thread. A failed task also makes it throw, which lands
            // in the catch below.
            Tasks.await(task);

            if (task.isSuccessful()) {
                final List barcodes = (List) task.getResult();
                String result = null;

                if (barcodes.size() > 0) {
                    // Only the first barcode in the list is used, and any others are dropped.
                    final Barcode b = (Barcode) barcodes.get(0);

                    Log.i("gmsbar", "扫描到条码: " + b.getRawValue() + ", 类型: " + b.getFormat());
                    result = TextNormalizer.normalize(b.getRawValue());
                }

                // When no barcode was found, this path returns null before reaching the reset log
                // below.
                if (result != null) {
                    final DecodeResult2 r = new DecodeResult2();

                    r.rotation = frame.getImageInfo().getRotationDegrees();
                    // data keeps the full-frame bytes while croppedData keeps the bytes that were
                    // actually scanned; both share their arrays with the caller.
                    r.data = input;
                    r.width = frame.getWidth();
                    r.height = frame.getHeight();
                    r.bounds = bounds;
                    r.croppedData = croppedInput;
                    r.text = result;
                    return r;
                }

                return null;
            }

            // Reached only when the awaited task did not succeed.
            Log.i("gmsbar", "识别不到条码, 重置");
        } catch (final Exception e) {
            Log.i("gmsbar", "GMS扫描失败", e);
        } finally {
            // Runs in finally, so the per-call scanner is closed whether decoding returned a
            // result, returned null or threw.
            scanner.close();
        }

        return null;
    }
}
