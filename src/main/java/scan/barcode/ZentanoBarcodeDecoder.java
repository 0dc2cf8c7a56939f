/*
 * Decodes barcodes from a camera frame with the shared DecoderHelper instance. decodeRegion
 * converts the frame to NV21, crops it to the bounds unless they cover the whole frame, and
 * decodes the cropped bytes. decodeBytes does the same on bytes the caller already prepared. In
 * both, only the first decoded string is checked: it must be 9 to 30 letters, digits or hyphens,
 * and it is normalized before being packed into a DecodeResult2. Otherwise the methods return
 * null.
 */
package scan.barcode;

import android.graphics.Rect;
import android.util.Log;

import com.arcsoft.imageutil.ArcSoftImageFormat;
import com.arcsoft.imageutil.ArcSoftImageUtil;

import androidx.camera.core.ImageProxy;

import zentano.decoder.DecoderHelper;

import java.util.List;

import scan.text.TextNormalizer;
import scan.util.ImageConverter;

/**
 * @Package: scan.barcode
 * @Description: CX条码解码器
 */
public final class ZentanoBarcodeDecoder implements BarcodeDecoder {
    @Override
    public final DecodeResult2 decodeRegion(final ImageProxy frame, final Rect bounds) {
        // Runs the same check as decodeBytes inline instead of calling it; the result carries the
        // full frame as data.
        final byte[] fullInput = ImageConverter.toNv21Bytes(frame);
        final byte[] croppedInput;

        // If bounds spans both the full width and the full height, the whole frame is decoded
        // without cropping.
        if (bounds.width() == frame.getWidth() && bounds.height() == frame.getHeight()) {
            croppedInput = fullInput;
        } else {
            final ArcSoftImageFormat format = ArcSoftImageFormat.NV21;
            croppedInput = ArcSoftImageUtil.createImageData(bounds.width(), bounds.height(), format);
            ArcSoftImageUtil.cropImage(fullInput, croppedInput, frame.getWidth(), frame.getHeight(), bounds, format);
        }

        // Decodes synchronously on the cropped bytes only; the full frame is kept only to be
        // stored in the result.
        final List<String> res = DecoderHelper.getInstance()
                .FsaDecoderProcessImageMultiBarcodeSync(croppedInput, false, false, 10);

        if (res != null && res.size() > 0) {
            final String orgRes = res.get(0);
            Log.i("bar", "识别结果: " + orgRes);

            // Only the first string is tested against the pattern. For example, "ABC-12345" (9
            // characters) passes, while "12345678" (8) or any value with a space makes the method
            // return null.
            if (orgRes != null && orgRes.matches("^[0-9a-zA-Z\\-]{9,30}$")) {
                // Normalization runs after the pattern check, so the stored text may differ from
                // the string that matched.
                final String normalizedRes = TextNormalizer.normalize(orgRes);
                final DecodeResult2 r = new DecodeResult2();

                r.rotation = frame.getImageInfo().getRotationDegrees();
                r.data = fullInput;
                r.width = frame.getWidth();
                r.height = frame.getHeight();
                r.bounds = bounds;
                r.croppedData = croppedInput;
                r.text = normalizedRes;
                return r;
            }
        }

        return null;
    }

    @Override
    public final DecodeResult2 decodeBytes(final ImageProxy frame, final byte[] input, final byte[] croppedInput, final Rect bounds) {
        // The input array is not decoded here; only croppedInput reaches the helper, and input is
        // just stored as data.
        final List<String> res = DecoderHelper.getInstance()
                .FsaDecoderProcessImageMultiBarcodeSync(croppedInput, false, false, 10);

        if (res != null && res.size() > 0) {
            final String orgRes = res.get(0);
            Log.i("bar", "识别结果: " + orgRes);

            if (orgRes != null && orgRes.matches("^[0-9a-zA-Z\\-]{9,30}$")) {
                final String normalizedRes = TextNormalizer.normalize(orgRes);
                final DecodeResult2 r = new DecodeResult2();

                r.rotation = frame.getImageInfo().getRotationDegrees();
                // The caller's full-frame bytes are stored as given, so the result shares that
                // array.
                r.data = input;
                r.width = frame.getWidth();
                r.height = frame.getHeight();
                r.bounds = bounds;
                r.croppedData = croppedInput;
                r.text = normalizedRes;

                return r;
            }
        }

        return null;
    }

    @Override
    public final void release() {
        // Destroys the instance returned by getInstance, which both decode methods also use.
        DecoderHelper.getInstance().destroy();
        Log.i("bar", "CX解码器释放...");
    }
}
