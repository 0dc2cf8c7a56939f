/*
 * Handles a dialog closing, and mode decides which activity the target is cast to. Mode 0 expects
 * a ScanOutboundActivity and rebinds its camera only when the photo callback has set pendingFlag.
 * Any other mode expects a NewScanInboundActivity, sets its busy value to false and closes the
 * held frame. A target of the wrong type for its mode fails with a ClassCastException.
 */
package app.scan2;

import android.content.DialogInterface;

import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;

import app.scan4.PermissionActivity;
import kotlin.jvm.internal.Intrinsics;

// 对话框关闭后的处理：mode 0 为出库页恢复相机，其余为入库页关闭进度并释放图像
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final PermissionActivity target;
    public DismissListener(PermissionActivity target, int mode) { this.mode = mode; this.target = target; }
    @Override public void onDismiss(DialogInterface di) {
        try {
            PermissionActivity target = this.target;
            switch (mode) {
                case 0: {
                    ScanOutboundActivity activity = (ScanOutboundActivity) target;
                    int i = ScanOutboundActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Clearing the flag before rebinding means a later dismissal with no new photo
                    // leaves the camera as it is.
                    if (activity.pendingFlag) {
                        activity.pendingFlag = false;
                        androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = activity.cameraProvider;
                        // With no camera provider stored, nothing is rebound and the flag stays
                        // cleared.
                        if (cameraProvider != null) {
                            // binding again
                            activity.bindCamera(cameraProvider);
                        }
                    }
                    return;
                }
                default: {
                    NewScanInboundActivity activity = (NewScanInboundActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    int i = NewScanInboundActivity.DEFAULT_MODE;
                    // busyLive is set to false on each dismissal, whether or not any work was
                    // running.
                    activity.getViewModel().busyLive.setValue(Boolean.FALSE);
                    AutoCloseable imageProxy = activity.currentFrame;
                    // Closing releases the frame the activity holds; null means no frame is held,
                    // so this step is skipped.
                    if (imageProxy != null) {
                        imageProxy.close();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked ones included, since onDismiss declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the inferred T lets a checked throwable leave without a throws clause; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
