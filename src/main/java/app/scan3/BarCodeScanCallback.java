/*
 * Sends a manually entered barcode result to storage for the inbound scan screen. onResult
 * launches SaveBarCodeRecord on the view model's scope and passes a SaveResultCallback of kind 2
 * to report back. onReset skips the save: it closes the activity's current frame and clears
 * busyLive so scanning can go on.
 */
package app.scan3;

import app.detect.CoroutineLaunchKt;
import app.scan.ResultCallback;
import app.scan.ScanCallback;
import com.dalrilor.gate2.bean.BarCodeResult;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;

public final class BarCodeScanCallback implements ScanCallback {
    public final NewScanInboundActivity activity;

    public BarCodeScanCallback(NewScanInboundActivity newScanInboundActivity) {
        this.activity = newScanInboundActivity;
    }

    @Override
    public final void onResult(BarCodeResult barCodeResult) {
        int i = NewScanInboundActivity.DEFAULT_MODE;
        NewScanInboundActivity newScanInboundActivity = this.activity;
        InboundScanViewModel viewModel = newScanInboundActivity.getViewModel();
        ResultCallback callback = new SaveResultCallback(newScanInboundActivity, 2);
        // The save runs asynchronously on viewModel.scope, so this method returns before
        // SaveResultCallback reports, and it changes no UI state itself.
        CoroutineLaunchKt.launch(viewModel.scope, new SaveBarCodeRecord(viewModel, barCodeResult, callback, null));
    }

    @Override
    public final void onReset() {
        try {
            AutoCloseable autoCloseable = this.activity.currentFrame;
            if (autoCloseable != null) {
                // The frame is closed before busyLive goes false, the same order
                // SaveResultCallback kind 2 uses after a save.
                autoCloseable.close();
            }
            this.activity.getViewModel().busyLive.setValue(Boolean.FALSE);
        } catch (Throwable thrown) {
            // If close() throws, the exception propagates unchanged and busyLive keeps its old
            // value, because setValue is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (from AutoCloseable.close) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
