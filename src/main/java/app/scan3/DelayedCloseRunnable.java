/*
 * Closes the activity's current camera frame when run, after a delay set by whoever posts it on
 * the activity's handler. Each kind value, whether 0, 1 or any other, does the same null-checked
 * close. SaveResultCallback posts kind 0 after 1500 ms, and ScanRequestCallback posts kind 2 after
 * the activity's delayMillis. Unlike the other close paths in this package, it leaves busyLive
 * untouched.
 */
package app.scan3;

import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;

public final class DelayedCloseRunnable implements Runnable {
    /**
     * Chooses the branch in run, though each branch behaves the same.
     */
    public final int kind;
    public final NewScanInboundActivity activity;

    public DelayedCloseRunnable(NewScanInboundActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            AutoCloseable imageProxy;
            switch (this.kind) {
                case 0:
                    int defaultMode = NewScanInboundActivity.DEFAULT_MODE;
                    imageProxy = this.activity.currentFrame;
                    // The frame is read when run executes, not when the runnable is posted, so the
                    // frame the activity holds when the delay ends is the one that gets closed.
                    if (imageProxy != null) {
                        imageProxy.close();
                    }
                    break;
                case 1:
                    imageProxy = this.activity.currentFrame;
                    if (imageProxy != null) {
                        imageProxy.close();
                    }
                    break;
                default:
                    imageProxy = this.activity.currentFrame;
                    if (imageProxy != null) {
                        imageProxy.close();
                    }
                    break;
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
