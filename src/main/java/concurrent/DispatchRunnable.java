package concurrent;

import androidx.camera.core.ImageProxy;

import app.scan2.OutboundViewModel;
import scan.barcode.DecoderLogListener;
import scan.barcode.ZentanoBarcodeDecoder;
import zentano.decoder.DecoderHelper;

/**
 * Posted on the main thread by the outbound analyzer while it has no decoder (kind 14): sets the
 * bill-code decoder up for the whole frame and closes the frame so the camera delivers the next.
 */
public final class DispatchRunnable implements Runnable {
    public final OutboundViewModel viewModel;
    public final int kind;
    public final ImageProxy frame;

    public DispatchRunnable(OutboundViewModel viewModel, int kind, ImageProxy frame) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.frame = frame;
    }

    @Override
    public void run() {
        try {
            if (viewModel.decoder == null) {
                DecoderHelper helper = DecoderHelper.getInstance();
                helper.setDecoderHelperListenser(new DecoderLogListener());
                helper.init(frame.getWidth(), frame.getHeight());
                viewModel.decoder = new ZentanoBarcodeDecoder();
            }
        } finally {
            frame.close();
        }
    }
}
