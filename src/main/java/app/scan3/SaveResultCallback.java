/*
 * Handles the outcome of a save job for the inbound scan screen, and kind picks one of two
 * behaviours. Kind 1 follows the saving of a fetched record's images: it signals success or
 * failure, and on success it schedules the frame to close 1.5 s later. Any other kind follows a
 * manual barcode save: it ignores the flag, treats the save as a success, closes the frame and
 * clears busyLive at once. Both success paths advance the box number when boxLive is 1.
 */
package app.scan3;

import base.BaseActivity;
import app.scan.ResultCallback;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;

public final class SaveResultCallback implements ResultCallback {
    public final int kind;
    public final NewScanInboundActivity activity;

    public SaveResultCallback(NewScanInboundActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean z) {
        try {
            switch (this.kind) {
                case 1:
                    int i3 = NewScanInboundActivity.DEFAULT_MODE;
                    if (z) {
                        this.activity.getNotifier().notifySuccess();
                        NewScanInboundActivity activity = this.activity;
                        // The close is deferred on the activity handler, so the frame stays open
                        // for 1500 ms after the success signal and busyLive is not cleared here.
                        activity.handler.postDelayed(new DelayedCloseRunnable(activity, 0), 1500L);
                        Integer integer = (Integer) this.activity.getViewModel().boxLive.getValue();
                        if (integer != null && integer.intValue() == 1) {
                            this.activity.boxNumberHandler.increment();
                        }
                        return;
                    }
                    this.activity.getNotifier().notifyFailure();
                    // On failure the frame stays open and busyLive keeps its value.
                    BaseActivity.toastError("保存失败");
                    return;
                default:
                    int i4 = NewScanInboundActivity.DEFAULT_MODE;
                    BaseActivity.toastSuccess("保存成功");
                    Integer integer2 = (Integer) this.activity.getViewModel().boxLive.getValue();
                    if (integer2 != null && integer2.intValue() == 1) {
                        this.activity.boxNumberHandler.increment();
                    }
                    this.activity.getNotifier().notifySuccess();
                    AutoCloseable imageProxy = this.activity.currentFrame;
                    if (imageProxy != null) {
                        imageProxy.close();
                    }
                    this.activity.getViewModel().busyLive.setValue(Boolean.FALSE);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception (from AutoCloseable.close) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
