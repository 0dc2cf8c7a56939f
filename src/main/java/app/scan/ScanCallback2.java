/*
 * Serves the scan screen in three roles: it analyses camera frames in b, reacts to save results in
 * onResult, and handles the permission request result in onActivityResult. Frame decoding has two
 * stages keyed on statusLiveData. While it is null, the QR decoder looks for a box code and stores
 * its text. Once it is set, the other decoder's results go to messageLiveData. A frame with such a
 * result stays open in activity.cameraSettings until CameraTask or the default onResult branch
 * closes it. While activity.isBound is true, b records the frame but decodes nothing.
 */
package app.scan;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.main.ui.inbound.ScanInboundActivity;
import com.dalrilor.gate2.utils.BeepManager;

import app.base.BaseActivity;
import app.ui.binding.ActivityScanInboundBinding;

import java.util.Iterator;
import java.util.Map;

import u.d0_2;
import u.u1_2;

import scan.barcode.BarcodeDecoder;
import scan.barcode.DecodeResult2;
import scan.barcode.GmsQrDecoder;

public final class ScanCallback2 implements ActivityResultCallback, d0_2, ResultCallback {
    public final int action;
    public final ScanInboundActivity activity;

    public ScanCallback2(ScanInboundActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean success) {
        try {
            int arg = this.action;
            ScanInboundActivity activity = this.activity;

            switch (arg) {
                case 2: {
                    // Action 2: after a successful save the app dings and, 1.5 s later, CameraTask
                    // case 2 closes the held frame. A failure gives an error beep and a failure
                    // message instead.
                    if (success) {
                        BeepManager beepManager = activity.beepManager;
                        beepManager.playDing();
                        activity.handler.postDelayed(new CameraTask(activity, 2), 1500L);
                    } else {
                        BeepManager beepManager = activity.beepManager;
                        beepManager.playScanError();
                        BaseActivity.showError("保存失败");
                    }
                    break;
                }

                default: {
                    // Any other action: close the held frame at once, ding, and clear isBound so b
                    // starts decoding again.
                    BaseActivity.showSuccess("保存成功");

                    AutoCloseable cameraSettings = activity.cameraSettings;
                    if (cameraSettings != null) {
                        cameraSettings.close();
                    }

                    BeepManager beepManager = activity.beepManager;
                    beepManager.playDing();
                    activity.isBound = false;
                    break;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void b(u1_2 imageProxy) {
        ScanInboundActivity activity = this.activity;

        ScanViewModel viewModel = activity.viewModel;

        // The crop rectangle is worked out once from the first frame and then reused for every
        // later frame.
        if (viewModel.screenRect == null) {
            Point point = new Point(imageProxy.g, imageProxy.h);
            DisplayMetrics displayMetrics = activity.getContext().getResources().getDisplayMetrics();

            ActivityScanInboundBinding viewBinding = activity.binding;

            Rect previewFrame = viewBinding.viewfinderView.getPreviewFrame();

            // Scan frame scaled into image coordinates with the axes swapped, aligned to multiples of 4
            float scale = (float) point.y / (float) displayMetrics.widthPixels;
            int left = (int) (previewFrame.top * scale);
            int top = (int) (previewFrame.left * scale);
            int right = (int) (previewFrame.bottom * scale);
            int bottom = (int) (previewFrame.right * scale);

            Rect rect = new Rect(left, top, right, bottom);
            viewModel.screenRect = rect;

            // The Rect is already stored in the view model, but it is the same object, so the
            // masking applies to the stored value too. Clearing the low two bits rounds
            // non-negative values down to a multiple of 4.
            rect.left &= -4;
            rect.top &= -4;
            rect.right &= -4;
            rect.bottom &= -4;
        }

        // The reference is replaced on every frame. Closing is left to the paths below or to later
        // calls through cameraSettings.
        activity.cameraSettings = imageProxy;
        if (activity.isBound) {
            return;
        }

        viewModel = activity.viewModel;

        BarcodeDecoder cardController = viewModel.cameraListener;

        // Both decoders must exist. Otherwise the frame is passed, with the view model, to a task
        // posted on the view model's handler.
        if (cardController != null && viewModel.scanListener != null) {
            androidx.lifecycle.e0_2 statusLiveData = viewModel.statusLiveData;
            if (statusLiveData.d() == null) {
                GmsQrDecoder gmsCodeBarParser = viewModel.scanListener;

                DecodeResult2 result = gmsCodeBarParser.decode(imageProxy, viewModel.screenRect);
                if (result != null) {
                    // The decoded text becomes the box code, so later frames go to the
                    // second-stage decoder.
                    statusLiveData.k(result.text);
                }
            } else {
                cardController = viewModel.cameraListener;

                DecodeResult2 result = cardController.decode(imageProxy, viewModel.screenRect);
                if (result != null) {
                    viewModel.messageLiveData.k(result);
                    // Returning here skips close, so the decoded frame stays held in
                    // cameraSettings.
                    return;
                }
            }
            // Reached after any first-stage attempt and after a failed second-stage decode. Either
            // way the frame is closed here.
            imageProxy.close();
        } else {
            viewModel.handler.post(new g0.h_2(viewModel, 12, imageProxy));
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        Map result = (Map) obj;
        ScanInboundActivity activity = this.activity;

        // The map pairs each permission with whether it was granted. Every entry is logged, and
        // any false clears allGranted. An empty map counts as all granted.
        boolean allGranted = true;
        Iterator iterator = result.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String entryKey = (String) entry.getKey();
            String str2 = " 授权回调: ";

            StringBuilder builder1 = new StringBuilder();
            builder1.append(entryKey).append(str2);
            Object entryValue = entry.getValue();
            boolean b = ((Boolean) entryValue).booleanValue();
            builder1.append(b);
            String message = builder1.toString();
            Log.i("permission", message);

            entryValue = entry.getValue();
            b = ((Boolean) entryValue).booleanValue();
            if (!b) {
                allGranted = false;
            }
        }

        if (allGranted) {
            CameraTask cameraTask = new CameraTask(activity, 1);
            // Once permissions are granted, CameraTask case 1 runs 2 s later to aim the camera at
            // the scan frame.
            activity.handler.postDelayed(cameraTask, 2000L);
        } else {
            d.j_2 builder2 = new d.j_2(R.style.BDAlertDialog, activity.getContext());
            builder2.o("权限提示");
            builder2.h("程序需要必须的权限,请到系统设置中开启后再使用");

            String confirmText = "好的";
            DialogClickListener2 listener = new DialogClickListener2(activity, 1);

            // The only button leads to DialogClickListener2 action 1, which opens app settings and
            // finishes the activity.
            builder2.l(confirmText, listener);
            builder2.g();
            // Tapping outside the dialog returned by q() does not dismiss it, so the user has to
            // press the button.
            builder2.q().setCanceledOnTouchOutside(false);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
