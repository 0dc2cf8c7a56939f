package task;

import android.util.Log;

import androidx.camera.core.ImageProxy;

import app.scan3.InboundScanViewModel;
import scan.barcode.DecoderLogListener;
import scan.barcode.GmsQrDecoder;
import scan.barcode.ZentanoBarcodeDecoder;
import zentano.decoder.DecoderHelper;

/**
 * Posted on the main thread by the inbound analyzer while its decoders are missing (kind 17):
 * sets the bill-code decoder up for the scan region's size, creates the box QR decoder, and
 * closes the frame it was handed so the camera delivers the next one.
 */
public final class AnalyzeTask implements Runnable {
    public final InboundScanViewModel viewModel;
    public final int kind;
    public final ImageProxy frame;

    public AnalyzeTask(InboundScanViewModel viewModel, int kind, ImageProxy frame) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.frame = frame;
    }

    @Override
    public void run() {
        try {
            if (viewModel.timerTask == null && viewModel.boundsRect != null) {
                DecoderHelper helper = DecoderHelper.getInstance();
                helper.setDecoderHelperListenser(new DecoderLogListener());
                helper.init(viewModel.boundsRect.width(), viewModel.boundsRect.height());
                viewModel.timerTask = new ZentanoBarcodeDecoder();
                Log.i("bar", "CX解码器初始化 " + viewModel.boundsRect);
            }
            if (viewModel.scanner == null) {
                viewModel.scanner = new GmsQrDecoder();
            }
        } finally {
            frame.close();
        }
    }
}
