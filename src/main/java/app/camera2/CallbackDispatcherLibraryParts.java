package app.camera2;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.dalrilor.gate2.activity.ImageShowActivity;
import com.dalrilor.gate2.activity.LoginActivity;
import com.dalrilor.gate2.bean.FaceMonitorMsg;
import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.HomeMenu;
import com.dalrilor.gate2.bean.entity.ScanRecord;
import com.dalrilor.gate2.main.ui.face.FaceMonitorMessageActivity;
import com.dalrilor.gate2.main.ui.face.FaceQueryRecordActivity;
import com.dalrilor.gate2.main.ui.home.HomeFragment;
import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.main.ui.submit.SubmitInBoundActivity;
import com.dalrilor.gate2.main.ui.waybill.WaybillDetailActivity;
import com.dalrilor.gate2.netApi.ApiException;
import com.google.gson.Gson;

import java.util.Collections;

import adapter.OnItemClickListener;
import adapter.SmsDialogueAdapter;
import agreement.ApiResponseHandler;
import app.camera.ConfigurableAdapter;
import app.core.MediaPickerHandler;
import app.scan2.OutboundViewModel;
import async.PendingFuture;
import base.BaseActivity;
import binding.OutboundDialogBinding;
import camerainit.CameraInitializer;
import cancel.CancelListener;
import compat.view.ContentInfoBuilder;
import compat.view.ViewContentReceiver;
import content.InputContentHandle;
import futures.CompleterResolver;
import futures.ResultCompleter;
import futureutils.AsyncTransform;
import futureutils.FutureUtils;
import helpers.StringUtil;
import intrinsics.BundleUtils;
import json.GsonProvider;
import logging.LogUtil;
import mainthread.MainSchedulers;
import mapping.Mapper;
import options.CaptureOptionsBuilder;
import output.SettableResult;
import output.SurfaceOutputHandle;
import processing.CaptureProcessor;
import request.RepeatingRequestTracker;
import surface.AeState;
import surface.AfState;
import surface.AwbState;
import surface.CaptureRequestBuilder;
import surface.CaptureResultView;
import surface.ImageAvailableListener;
import surface.ImageReaderHandle;
import surface.ManagedSurface;
import tagging.CaptureResultInfo;
import usecase.CameraRuntime;
import usecase.CaptureError;
import usecase.DirectExecutors;
import usecase.FrameImage;
import usecase.FrameInfo;
import usecase.ImageQueue;
import usecase.OutputCallback;
import usecase.OutputResult;
import workers.BackgroundSchedulers;
import zsl.ImageRingBuffer;

// 多个不同回调函数分发到同一个类中
public final class CallbackDispatcherLibraryParts implements CompleterResolver, Mapper, OutputCallback, CancelListener, androidx.activity.result.c_2, OnItemClickListener, AsyncTransform, ImageAvailableListener {

    // 用于区分要调用的函数
    public final int kind;
    /**
     * Its runtime type depends on kind and on which callback method is called. A kind/method pair
     * that doesn't match fails with ClassCastException.
     */
    public final Object target;

    public CallbackDispatcherLibraryParts(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object map(Object input) {
        Context context = (Context) target;
        CameraRuntime camera = (CameraRuntime) input;
        androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.f;
        // The camera is stored on the shared provider before initialization, and that same
        // provider instance is returned.
        provider.e = camera;
        CameraInitializer.initialize(context);
        return provider;
    }

    @Override
    public void forwardCallback(OutputResult imageProxy) {
        // Pure forwarding to the wrapped callback, whatever kind is.
        OutputCallback target = (OutputCallback) this.target;
        target.forwardCallback(imageProxy);
    }

    @Override
    public void onImageAvailable(ImageReaderHandle imageReader) {
        try {
            int kind = this.kind;
            if (kind == 0) {
                ZslController target = (ZslController) this.target;
                target.getClass();
                try {
                    FrameImage imageProxy = imageReader.acquireLatestImage();
                    if (imageProxy != null) {
                        ImageRingBuffer control = target.imageBuffer;
                        control.getClass();
                        FrameInfo tagBundle = imageProxy.getImageInfo();
                        CaptureResultView cameraCaptureResult = tagBundle instanceof CaptureResultInfo ? ((CaptureResultInfo) tagBundle).result : null;
                        if (cameraCaptureResult == null) { imageProxy.close(); return; }
                        // A frame is kept only when AF is locked or passively focused and AE and
                        // AWB have both converged. Every other frame is closed immediately so the
                        // reader can reuse its buffer.
                        boolean isAfLocked = cameraCaptureResult.getAfState() == AfState.LOCKED_FOCUSED || cameraCaptureResult.getAfState() == AfState.PASSIVE_FOCUSED;
                        boolean isAeConverged = cameraCaptureResult.getAeState() == AeState.CONVERGED;
                        boolean isAwbConverged = cameraCaptureResult.getAwbState() == AwbState.CONVERGED;
                        if (isAfLocked && isAeConverged && isAwbConverged) {
                            control.enqueue(imageProxy);
                        } else {
                            control.discardListener.getClass();
                            imageProxy.close();
                        }
                    }
                } catch (IllegalStateException e) {
                    // A reader that rejects the acquire is only logged, so one bad frame does not
                    // stop the stream.
                    LogUtil.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
                }
                return;
            }
            if (kind == 1) {
                ResultCompleter mCompleter = (ResultCompleter) this.target;
                try {
                    AutoCloseable imageProxy = imageReader.acquireLatestImage();
                    if (imageProxy != null) {
                        // set returns false when the completer is already finished. The image is
                        // then closed here, since nobody else will receive it.
                        if (!mCompleter.set(imageProxy)) {
                            imageProxy.close();
                        }
                    } else {
                        mCompleter.setException(new IllegalStateException("Unable to acquire image"));
                    }
                } catch (IllegalStateException e) {
                    mCompleter.setException(e);
                }
                return;
            }
            if (kind == 2) {
                ImageQueue target = (ImageQueue) this.target;
                synchronized (target.lock) {
                    // The pending count is raised under the queue lock before the image is
                    // handled, so the handler already sees it.
                    target.pendingCount++;
                }
                target.handleImage(imageReader);
                return;
            }
            CaptureProcessor target = (CaptureProcessor) this.target;
            target.getClass();
            try {
                FrameImage imageProxy = imageReader.acquireLatestImage();
                if (imageProxy != null) {
                    target.onImage(imageProxy);
                } else {
                    // Both a missing image and a rejected acquire are reported with the same error
                    // code and message. Only the cause differs.
                    target.onError(new CaptureError(2, "Failed to acquire latest image", null));
                }
            } catch (IllegalStateException e) {
                target.onError(new CaptureError(2, "Failed to acquire latest image", e));
            }

        } catch (Throwable e) {
            // Rethrows checked exceptions unchanged without wrapping them.
            throw rethrow$(e);
        }
    }

    @Override
    public String getDebugString(ResultCompleter completer) {
        // Each branch stores or wires the completer and returns a label used only to describe the
        // pending operation. Kinds not listed, such as 4, 6 and 7, fall through to the
        // surface-output case.
        switch (kind) {
        case 0: {
            SessionUpdater target = (SessionUpdater) this.target;
            target.getClass();
            target.executor.execute(new RecordListBaseBinding(target, 1, completer));
            return "updateSessionConfigAsync";
        }
        case 1: {
            AePrecaptureStep target = (AePrecaptureStep) this.target;
            MeteringControl state = target.cameraControl.meteringControl;
            // aeTriggered is set below even when the camera is inactive and the completer has
            // already failed.
            if (!state.active) {
                StringUtil.failWithMessage("Camera is not active.", completer);
            } else {
                CaptureRequestBuilder builder = new CaptureRequestBuilder();
                builder.templateType = state.template;
                builder.useRepeatingSurface = true;
                CaptureOptionsBuilder i2Builder = new CaptureOptionsBuilder(0);
                // Value 1 is CONTROL_AE_PRECAPTURE_TRIGGER_START. The request rides on the
                // repeating surface.
                i2Builder.setOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, Integer.valueOf(1));
                builder.addOptions(i2Builder.build());
                builder.addCallback(new CompleterCallback(completer, 1));
                state.requestSubmitter.submitRequests(Collections.singletonList(builder.build()));
            }
            target.pipelineState.aeTriggered = true;
            return "AePreCapture";
        }
        case 2:
            ((ResultListener) target).completer = completer;
            return "waitFor3AResult";
        case 3:
            ((TorchStep) target).cameraControl.torchControl.enableTorch(completer, true);
            return "TorchOn";
        case 5: {
            RepeatingRequestTracker target = (RepeatingRequestTracker) this.target;
            target.startCompleter = completer;
            return "WaitForRepeatingRequestStart[" + target + "]";
        }
        case 8: {
            ManagedSurface target = (ManagedSurface) this.target;
            // The termination completer is written under the surface lock, the same lock used when
            // surfaces are counted.
            synchronized (target.lock) {
                target.terminationCompleter = completer;
            }
            return "DeferrableSurface-termination(" + target + ")";
        }
        case 9: {
            PendingFuture target = (PendingFuture) this.target;
            FutureUtils.propagate(false, target, completer, DirectExecutors.direct());
            return "nonCancellationPropagating[" + target + "]";
        }
        case 10: {
            SettableResult target = (SettableResult) this.target;
            target.completer = completer;
            return "SettableFuture hashCode: " + target.hashCode();
        }
        default:
            ((SurfaceOutputHandle) this.target).closeCompleter = completer;
            return "SurfaceOutputImpl close future complete";
        }
    }

    public boolean commitImageContent(ConfigurableAdapter inputContentInfo, int flags, android.os.Bundle opts) {
        View view = (View) target;
        // Only on API 25 and above, and only when flag bit 1 is set, is read permission requested.
        // If that request fails, the content is refused.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentHandle) inputContentInfo.target).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable extra = (Parcelable) ((InputContentHandle) inputContentInfo.target).unwrap();
            // The caller's bundle is copied rather than changed.
            if (opts == null) {
                opts = new android.os.Bundle();
            } else {
                opts = new android.os.Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", extra);
        }
        ClipData clip = new ClipData(((InputContentHandle) inputContentInfo.target).getDescription(), new ClipData.Item(((InputContentHandle) inputContentInfo.target).getContentUri()));
        MediaPickerHandler builder = new MediaPickerHandler(clip, 2);
        Uri linkUri = ((InputContentHandle) inputContentInfo.target).getLinkUri();
        ((ContentInfoBuilder) builder.target).setLinkUri(linkUri);
        ((ContentInfoBuilder) builder.target).setExtras(opts);
        // Returns true only when the view consumed all of the content, meaning nothing was left
        // over.
        return ViewContentReceiver.performReceiveContent(view, ((ContentInfoBuilder) builder.target).build()) == null;
    }

    @Override
    public void onCancel() {
        androidx.fragment.app.w1_2 operation = (androidx.fragment.app.w1_2) target;
        BundleUtils.checkNotNullParameter(operation, "this$0");
        // Cancellation is delegated to the operation's a().
        operation.a();

    }

    @Override
    public PendingFuture apply(Object input) {
        switch (kind) {
        case 0: {
            WaitForConvergenceStep target = (WaitForConvergenceStep) this.target;
            Boolean isEnum = (Boolean) input;
            target.getClass();
            PendingFuture future;
            // Waits for a matching capture result within timeoutNs only when the input is TRUE.
            // FALSE or null completes at once with null.
            if (Boolean.TRUE.equals(isEnum)) {
                ResultListener listener = new ResultListener(target.timeoutNs, new ResultCheck(1));
                target.cameraControl.addResultListener(listener);
                future = listener.future;
            } else {
                future = FutureUtils.immediate(null);
            }
            return future;
        }
        case 1: {
            TorchStep target = (TorchStep) this.target;
            target.getClass();
            // The torch check uses the fixed TorchStep.TIMEOUT, not a per-step timeout.
            ResultListener listener = new ResultListener(TorchStep.TIMEOUT, new ResultCheck(3));
            target.cameraControl.addResultListener(listener);
            return listener.future;
        }
        default: {
            CameraRuntime target = (CameraRuntime) this.target;
            // Returns the runtime's own init future, so every caller shares the same future.
            return target.initFuture;
        }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable e) throws T {
        throw (T) e;
    }
}
