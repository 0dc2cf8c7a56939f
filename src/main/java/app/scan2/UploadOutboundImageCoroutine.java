package app.scan2;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.utils.OssUploader;

import hc.p_2;

import app.detect.CoroutineLaunchKt;

import qc.v_2;

import app.camera2.CallbackDispatcher;

// 上传已拍摄的出库照片后提交出库
public final class UploadOutboundImageCoroutine extends cc.i_2 implements p_2 {
    /**
     * path is the photo file that CaptureCallback recorded on the activity.
     */
    public final String path;
    public final GateWaybill waybill;
    public final OutboundViewModel viewModel;
    public final CallbackDispatcher callback;
    public UploadOutboundImageCoroutine(String p, GateWaybill g, OutboundViewModel vm, CallbackDispatcher cb, ac.e_2 completion) {
        super(2, completion);
        this.path = p; this.waybill = g; this.viewModel = vm; this.callback = cb;
    }
    @Override public ac.e_2 c(Object obj, ac.e_2 completion) {
        return new UploadOutboundImageCoroutine(path, waybill, viewModel, callback, completion);
    }
    @Override public Object f(Object v1, Object v2) {
        UploadOutboundImageCoroutine coroutine = (UploadOutboundImageCoroutine) c((v_2) v1, (ac.e_2) v2);
        xb.j_2 unit = xb.j_2.a;
        coroutine.i(unit);
        return unit;
    }
    @Override public Object i(Object obj) {
        v3.f_2.q(obj);
        // The upload runs inside the coroutine body, and the returned URL goes straight into the
        // request.
        String absoluteUrl = OssUploader.getInstance().uploadOutbound(this.path);
        // As with the scan-frame path, only the id and the image URL are sent.
        GateWaybill gateWaybill = new GateWaybill();
        gateWaybill.setId(this.waybill.getId());
        gateWaybill.setOutBoundImage(absoluteUrl);
        OutboundViewModel model = this.viewModel;
        CallbackDispatcher callbackDispatcher = this.callback;
        // Mode 1 selects InboundStatusCoroutine with handlers 2 and 3. Those handlers report to
        // the same dispatcher.
        CoroutineLaunchKt.retrofit(model, new RetrofitConfigurator(1, model, gateWaybill, callbackDispatcher));
        return xb.j_2.a;
    }
}
