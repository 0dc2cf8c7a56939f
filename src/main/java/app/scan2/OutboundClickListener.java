/*
 * Handles the button clicks on the outbound scan page, one mode per button. The modes open the
 * waybill query page, take a photo whose result goes to CaptureCallback, clear and close the
 * parcel info dialog, check the length of the entered bill code, and confirm outbound.
 * Confirmation picks a coroutine by whether waybillJson holds a photo path. With none, it renders
 * the last decoded scan frame; otherwise it uploads the photo. Both routes then submit through
 * RetrofitConfigurator and report to a CallbackDispatcher built here.
 */
package app.scan2;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillQueryActivity;

import app.ui.binding.TakeParcelBaseBinding;

import base.BaseActivity;

import app.camera2.CallbackDispatcher;


import scan.barcode.DecodeResult2;

import java.io.File;
import java.io.OutputStream;

import app.detect.CoroutineLaunchKt;

import androidx.camera.core.ImageCapture;
import kotlin.jvm.internal.Intrinsics;

// ScanOutboundActivity 中各按钮的点击事件，按 mode 区分
public final class OutboundClickListener implements View.OnClickListener {
    public final int mode;
    public final ScanOutboundActivity activity;
    public OutboundClickListener(ScanOutboundActivity activity, int mode) { this.mode = mode; this.activity = activity; }
    @Override public void onClick(View view) {
        try {
            ScanOutboundActivity activity = this.activity;
            switch (mode) {
                case 0: {
                    int i = ScanOutboundActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Mode 0 opens the waybill query page using the application context.
                    activity.startActivity(new Intent(activity.getAppContext(), WaybillQueryActivity.class));
                    return;
                }
                case 1: {
                    int i = ScanOutboundActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The name is the current epoch milliseconds plus .jpg (for example, 1234 ms
                    // gives 1234.jpg) inside the app's external images directory.
                    File file = new File(activity.getAppContext().getExternalFilesDir("images"), System.currentTimeMillis() + ".jpg");
                    ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
                    ImageCapture image = activity.imageCapture;
                    // If no ImageCapture use case is set, the click does nothing. Otherwise the
                    // save result arrives in CaptureCallback on the main thread.
                    if (image != null) {
                        image.takePicture(outputOptions, androidx.core.content.ContextCompat.getMainExecutor(activity.getAppContext()), new CaptureCallback(activity, file));
                        return;
                    }
                    return;
                }
                case 2: {
                    int i = ScanOutboundActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Mode 2 clears the dialog's four input fields, dismisses it, closes
                    // surfaceRequest if it is set and deletes the photo file stored for this
                    // parcel.
                    TakeParcelBaseBinding binding = activity.dialogBinding;
                    if (binding == null) {
                        // A null binding means the dialog view was never created. Kotlin's
                        // lateinit check throws here, naming the property, and the throw null
                        // after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    binding.billcode.setText("");
                    binding.phone.setText("");
                    binding.boxNo.setText("");
                    binding.num.setText("");
                    Dialog dialog = activity.infoDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("infoDialog");
                        throw null;
                    }
                    dialog.dismiss();
                    AutoCloseable imageProxy = activity.surfaceRequest;
                    if (imageProxy != null) {
                        imageProxy.close();
                    }
                    // The stored path is the file that CaptureCallback saved; deleting it removes
                    // the local photo.
                    String imagePath = activity.waybillJson;
                    if (imagePath != null) {
                        new File(imagePath).delete();
                        return;
                    }
                    return;
                }
                case 3: {
                    int i = ScanOutboundActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    TakeParcelBaseBinding binding2 = activity.dialogBinding;
                    if (binding2 != null) {
                        // Fewer than 4 characters, for example "123", gets a toast and the error
                        // beep. With 4 or more, for example "1234", nothing further happens here.
                        if (binding2.billcode.getText().toString().length() < 4) {
                            BaseActivity.showToast("请输入完整运单号或后4位");
                            activity.getBeepManager().playScanError();
                            return;
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                }
                default: {
                    int i = ScanOutboundActivity.DEFAULT_FLAGS;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Any mode above 3 confirms outbound for the waybill that the last scan query
                    // stored on the activity.
                    GateWaybill waybill = activity.waybill;
                    if (waybill == null) {
                        BaseActivity.showToast("未找到入库记录");
                        return;
                    }
                    Integer waybillStatus = waybill.getWaybillStatus();
                    // Only status 0 may go out. A null status or any other value is reported as
                    // already out, and nothing is submitted.
                    if (waybillStatus == null || waybillStatus.intValue() != 0) {
                        BaseActivity.showToast("包裹已出库");
                        return;
                    }
                    TakeParcelBaseBinding binding3 = activity.dialogBinding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    // The confirm button is disabled and the progress view shown before the
                    // background work starts, so a second click cannot launch a second submission.
                    binding3.confirm.setEnabled(false);
                    TakeParcelBaseBinding binding4 = activity.dialogBinding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                        throw null;
                    }
                    binding4.confirmProgress.setVisibility(View.VISIBLE);
                    // The dispatcher built from 20 and the activity is passed into the coroutine
                    // and finally receives the result through onOutboundResult.
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(20, activity);
                    String imagePath = activity.waybillJson;
                    ViewModelLazy viewModelLazy = activity.viewModel;
                    if (imagePath == null) {
                        // 未拍照时使用扫码帧生成出库图片
                        OutboundViewModel outboundViewModel = (OutboundViewModel) viewModelLazy.getValue();
                        Object value = outboundViewModel.liveData.getValue();
                        // The scan-frame route needs a decoded frame; a null value makes
                        // checkNotNull throw a NullPointerException before anything is launched.
                        Intrinsics.checkNotNull(value);
                        SaveOutboundImageCoroutine coroutineFixed2 = new SaveOutboundImageCoroutine(outboundViewModel, (DecodeResult2) value, waybill, callbackDispatcher, null);
                        CoroutineLaunchKt.launch(outboundViewModel.scope, coroutineFixed2);
                        return;
                    }
                    // A stored photo path takes the upload route instead; the path is read again
                    // and must still be non-null.
                    OutboundViewModel outboundViewModel2 = (OutboundViewModel) viewModelLazy.getValue();
                    String photoPath = activity.waybillJson;
                    Intrinsics.checkNotNull(photoPath);
                    UploadOutboundImageCoroutine coroutineFixed = new UploadOutboundImageCoroutine(photoPath, waybill, outboundViewModel2, callbackDispatcher, null);
                    CoroutineLaunchKt.launch(outboundViewModel2.scope, coroutineFixed);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, since onClick declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
