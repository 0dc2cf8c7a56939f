/*
 * Receives the outcome of a server request for ScanInboundActivity, with mode choosing the
 * reaction. In mode 0 a success only shows a fixed toast. In any other mode a success takes the
 * returned ScanRecord, gives it the current box number and starts a SaveScanImageTask on the view
 * model. On failure, mode 1 beeps and starts a SaveFrameTask for the pending decode result, or
 * closes the camera settings when there is none; other modes only show the error toast.
 */
package app.scan;

import android.content.Context;

import app.base.BaseActivity;
import app.decode.DecodeResult;
import app.scan3.ScanUploadCallback;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.inbound.ScanInboundActivity;
import com.dalrilor.gate2.netApi.ApiException;
import com.dalrilor.gate2.netApi.ProgressObserver;
import com.dalrilor.gate2.utils.BeepManager;

import app.detect.ef;
import kotlin.jvm.internal.Intrinsics;

public final class ScanInboundCallback extends ProgressObserver {
    /**
     * ScanInboundUpdater creates this with mode 1 after addScanRecord. In onSuccess any nonzero
     * value takes the record branch, while in showErrorToast only 1 does.
     */
    public final int mode;

    public final ScanInboundActivity mainActivity;

    public ScanInboundCallback(ScanInboundActivity scan_activity, Context context, int mode) {
        super(context);
        this.mode = mode;
        this.mainActivity = scan_activity;
    }

    @Override // com.dalrilor.gate2.netApi.ProgressObserver
    public final void onSuccess(ResponseInfo container) {
        int dummy_data = this.mode;
        ScanInboundActivity scan_activity = this.mainActivity;
        switch (dummy_data) {
            case 0:
                Intrinsics.checkNotNullParameter(container, "responseInfo");
                int i = ScanInboundActivity.DEFAULT_ZERO;
                scan_activity.getClass();
                BaseActivity.showToast("已删除");
                return;
            default:
                Intrinsics.checkNotNullParameter(container, "responseInfo");
                // getData must return a non-null ScanRecord; otherwise checkNotNullExpressionValue
                // or the cast throws.
                Object data = container.getData();
                Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                ScanRecord record = (ScanRecord) data;
                ScanViewModel scanViewModel = scan_activity.viewModel;
                if (scanViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The box number comes from statusLiveData as it stands when the response arrives.
                record.setBoxNo((String) scanViewModel.statusLiveData.d());
                ScanViewModel scanViewModel2 = scan_activity.viewModel;
                if (scanViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // A ScanStepCallback in mode 2 receives the outcome of the image save, and the
                // task is handed to ef.f along with the view model's scope.
                ScanStepCallback callback = new ScanStepCallback(scan_activity, 2);
                SaveScanImageTask saveScanImageTask = new SaveScanImageTask(scanViewModel2, record, callback, null);
                ef.f(scanViewModel2.scope, saveScanImageTask);
                return;
        }
    }

    @Override // com.dalrilor.gate2.netApi.ProgressObserver
    public final void showErrorToast(ApiException exception) {
        try {
            int dummy_data = this.mode;
            ScanInboundActivity scan_activity = this.mainActivity;
            switch (dummy_data) {
                case 1:
                    // The error toast is shown first in both branches.
                    super.showErrorToast(exception);
                    ScanViewModel scanViewModel = scan_activity.viewModel;
                    if (scanViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    DecodeResult decodeResult = (DecodeResult) scanViewModel.messageLiveData.d();
                    // With no pending decode result there is nothing to save, so the camera
                    // settings are closed and the method returns without the error beep.
                    if (decodeResult == null) {
                        AutoCloseable autoCloseable = scan_activity.cameraSettings;
                        if (autoCloseable != null) {
                            autoCloseable.close();
                        }
                        return;
                    }
                    BeepManager beepManager = scan_activity.beepManager;
                    if (beepManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("beepManager");
                        throw null;
                    }
                    beepManager.playScanError();
                    // isBound is set to true before the frame is saved;
                    // ScanInboundListener.onReset sets it back to false.
                    scan_activity.isBound = true;
                    ScanViewModel scanViewModel2 = scan_activity.viewModel;
                    if (scanViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    ScanUploadCallback scanUploadCallback = new ScanUploadCallback(scan_activity, 2);
                    SaveFrameTask saveFrameTask = new SaveFrameTask(scanViewModel2, decodeResult, scanUploadCallback, null);
                    ef.f(scanViewModel2.scope, saveFrameTask);
                    return;
                default:
                    super.showErrorToast(exception);
                    return;
            }
        } catch (Throwable throwable) {
            // Also catches the checked exception from close() and passes it on as it is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked exception of AutoCloseable.close() without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
