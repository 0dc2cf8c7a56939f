/*
 * Reacts to scan events for ScanInboundActivity. onReset clears isBound and closes the camera
 * settings if they are set. onResult starts a SaveScanRecordTask on the activity's view model,
 * with a mode 3 ScanStepCallback for its outcome.
 */
package app.scan;

import com.dalrilor.gate2.bean.BarCodeResult;
import com.dalrilor.gate2.main.ui.inbound.ScanInboundActivity;

import app.detect.ef;
import kotlin.jvm.internal.Intrinsics;

public final class ScanInboundListener implements ScanCallback {
    public final ScanInboundActivity scanActivity;

    public ScanInboundListener(ScanInboundActivity scan_activity) {
        this.scanActivity = scan_activity;
    }

    @Override // app.scan.ScanCallback
    public final void onReset() {
        try {
            ScanInboundActivity scan_activity = this.scanActivity;
            // isBound is cleared before close(), so it is false even if close throws.
            scan_activity.isBound = false;
            AutoCloseable autoCloseable = scan_activity.cameraSettings;
            if (autoCloseable != null) {
                autoCloseable.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // app.scan.ScanCallback
    public final void onResult(BarCodeResult barCodeResult) {
        ScanInboundActivity scan_activity = this.scanActivity;
        ScanViewModel scanViewModel = scan_activity.viewModel;
        // Fails with the uninitialized-property error if the activity's view model has not been
        // set yet.
        if (scanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        ScanStepCallback listener = new ScanStepCallback(scan_activity, 3);
        SaveScanRecordTask saveScanRecordTask = new SaveScanRecordTask(scanViewModel, barCodeResult, listener, null);
        ef.f(scanViewModel.scope, saveScanRecordTask);
    }

    // Rethrows the checked exception of AutoCloseable.close() without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same erased-cast rethrow as in ScanInboundCallback.
        throw (T) thrown;
    }
}
