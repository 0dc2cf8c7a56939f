package agreement;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.dalrilor.gate2.activity.SmsDialogueActivity;
import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;

import app.scan4.PermissionActivity;
import app.ui.binding.AbstractPostBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * App Runnables merged by the shrinker.
 * Kind 25: the SMS dialogue scrolls to its newest message. Kind 26: the camera provider future is
 * done, the scan screen binds its use cases. Kind 28: after a bill code was not found, the
 * outbound screen releases the held frame so analysis goes on.
 */
public final class ScreenRunnable implements Runnable {
    public final int kind;
    public final Object captured;

    public ScreenRunnable(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 25: {
                SmsDialogueActivity activity = (SmsDialogueActivity) this.captured;
                AbstractPostBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int count = activity.smsDialogueAdapter.getItemCount();
                if (count > 0) {
                    binding.recyclerView.scrollToPosition(count - 1);
                }
                return;
            }
            case 26: {
                PermissionActivity activity = (PermissionActivity) this.captured;
                try {
                    activity.cameraProvider = (ProcessCameraProvider) activity.cameraProviderFuture.get();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                activity.bindCamera(activity.cameraProvider);
                return;
            }
            default: {
                ScanOutboundActivity activity = (ScanOutboundActivity) this.captured;
                AutoCloseable imageProxy = activity.surfaceRequest;
                if (imageProxy != null) {
                    try {
                        imageProxy.close();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
                return;
            }
        }
    }
}
