package tasks;

import android.util.Log;

import androidx.camera.core.ImageProxy;

import app.inventory.InventoryViewModel;

import scan.barcode.ZentanoBarcodeDecoder;
import zentano.decoder.DecoderHelper;
import scan.barcode.DecoderLogListener;

/**
 * Posted on the main thread by the inventory analyzer while it has no decoder (kind 13): sets the
 * bill-code decoder up for the scan region's size and closes the frame so the camera delivers the
 * next one.
 */
public final class IndexedTask implements Runnable {
    public final InventoryViewModel viewModel;
    public final int kind;
    public final ImageProxy frame;

    public IndexedTask(InventoryViewModel viewModel, int kind, ImageProxy frame) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.frame = frame;
    }

    @Override
    public void run() {
        try {
            if (viewModel.scanner == null && viewModel.scanRect != null) {
                DecoderHelper helper = DecoderHelper.getInstance();
                helper.setDecoderHelperListenser(new DecoderLogListener());
                helper.init(viewModel.scanRect.width(), viewModel.scanRect.height());
                viewModel.scanner = new ZentanoBarcodeDecoder();
                Log.i("bar", "CX解码器初始化 " + viewModel.scanRect);
            }
        } finally {
            frame.close();
        }
    }
}
