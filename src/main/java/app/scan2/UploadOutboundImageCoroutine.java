/*
 * Uploads the photo taken on the outbound page and then submits it. The upload gives a URL, which
 * goes with the original waybill's id into a new waybill. RetrofitConfigurator mode 1 then sends
 * that waybill, with handlers that report to the CallbackDispatcher.
 */
package app.scan2;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.utils.OssUploader;

import kotlin.jvm.functions.Function2;

import app.detect.CoroutineLaunchKt;

import kotlinx.coroutines.CoroutineScope;

import app.camera2.CallbackDispatcher;

// 上传已拍摄的出库照片后提交出库
public final class UploadOutboundImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final GateWaybill waybill;
    public final OutboundViewModel viewModel;
    public final CallbackDispatcher callback;
    public UploadOutboundImageCoroutine(String p, GateWaybill g, OutboundViewModel vm, CallbackDispatcher cb, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.path = p; this.waybill = g; this.viewModel = vm; this.callback = cb;
    }
    @Override public kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new UploadOutboundImageCoroutine(path, waybill, viewModel, callback, completion);
    }
    /**
     * Starts the body at once on the caller's thread, resumed with Unit, and returns Unit without
     * suspending.
     */
    @Override public Object invoke(Object v1, Object v2) {
        UploadOutboundImageCoroutine coroutine = (UploadOutboundImageCoroutine) create((CoroutineScope) v1, (kotlin.coroutines.Continuation) v2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
    @Override public Object invokeSuspend(Object obj) {
        // A failed resumed result is rethrown before the upload begins.
        kotlin.ResultKt.throwOnFailure(obj);
        // The path is the local file saved by CaptureCallback; the returned string becomes the
        // outbound image.
        String absoluteUrl = OssUploader.getInstance().uploadOutbound(this.path);
        // Only the id and image URL are set, so no other field of the queried waybill is sent.
        GateWaybill gateWaybill = new GateWaybill();
        gateWaybill.setId(this.waybill.getId());
        gateWaybill.setOutBoundImage(absoluteUrl);
        OutboundViewModel model = this.viewModel;
        CallbackDispatcher callbackDispatcher = this.callback;
        CoroutineLaunchKt.retrofit(model, new RetrofitConfigurator(1, model, gateWaybill, callbackDispatcher));
        return kotlin.Unit.INSTANCE;
    }
}
