/*
 * Decoder helper listener that only logs. Each path callback is logged at error level, and the
 * multi-barcode callback logs the size of its first list.
 */
package scan.barcode;

import android.util.Log;

import zentano.decoder.DecoderHelper;
import zentano.decoder.LabeledBounds;

import java.util.List;

/**
 * @Package: scan.barcode
 * @Description: 解码日志监听器
 */
public final class DecoderLogListener implements DecoderHelper.DecoderHelperListenser {
    @Override
    public final void ondDecoderHelpListener(final String path, final LabeledBounds bounds) {
        Log.e("YpBarcodeReadCameraView", "ondDecoderHelpListener: " + path);
    }

    @Override
    public final void ondMultiBarcodeListener(final List list1, final List list2, final byte[] data) {
        // The second list and the byte data are ignored, and a null first list logs nothing.
        if (list1 != null) {
            Log.i("YpBarcodeReadCameraView", "ondMultiBarcodeListener 条码识别: " + list1.size());
        }
    }
}
