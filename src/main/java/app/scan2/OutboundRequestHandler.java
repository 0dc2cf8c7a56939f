/*
 * Implements two unrelated callbacks as one Function1, chosen by mode. Modes 0 and 2 are success
 * callbacks that report true with no error to a CallbackDispatcher. Modes 1 and 3 are failure
 * callbacks that report false with the ApiException. RetrofitConfigurator uses modes 0 and 1 after
 * a scan-frame image and modes 2 and 3 after a taken photo. Any other mode takes a decoded
 * barcode, beeps, and queries the inventory for that bill code.
 */
package app.scan2;

import android.content.Context;

import agreement.ModeResponseCallback;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.bean.ResponseInfo;
import com.dalrilor.gate2.main.ui.outbound.ScanOutboundActivity;
import com.dalrilor.gate2.netApi.ApiException;

import kotlin.jvm.functions.Function1;

import app.camera2.CallbackDispatcher;

import scan.barcode.DecodeResult2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// 请求结果回调（mode 0-3）与扫码结果处理（其余）
public final class OutboundRequestHandler extends Lambda implements Function1 {
    public final int mode;
    /**
     * Holds a CallbackDispatcher for modes 0 to 3 and a ScanOutboundActivity for the others; the
     * casts in invoke rely on mode and payload matching.
     */
    public final Object payload;
    public OutboundRequestHandler(int mode, Object payload) { super(1); this.mode = mode; this.payload = payload; }
    @Override public Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        int mode = this.mode;
        switch (mode) {
            case 0: {          // 成功回调
                ResponseInfo v = (ResponseInfo) obj;
                // Both inner branches make the same call, so success always reports true with a
                // null error.
                switch (mode) {
                    case 0:
                        // A null response fails Kotlin's non-null parameter check with an
                        // exception before the dispatcher is reached.
                        Intrinsics.checkNotNullParameter(v, "it");
                        ((CallbackDispatcher) payload).onOutboundResult(true, null);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(v, "it");
                        ((CallbackDispatcher) payload).onOutboundResult(true, null);
                        break;
                }
                return unit;
            }
            case 1: {          // 失败回调
                // On failure, the ApiException itself is handed on with false, so the dispatcher
                // gets the error details.
                ApiException v = (ApiException) obj;
                switch (mode) {
                    case 1:
                        Intrinsics.checkNotNullParameter(v, "it");
                        ((CallbackDispatcher) payload).onOutboundResult(false, v);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(v, "it");
                        ((CallbackDispatcher) payload).onOutboundResult(false, v);
                        break;
                }
                return unit;
            }
            case 2: {          // 成功回调
                // Mode 2 makes the same success report as mode 0 and serves the photo-upload
                // route.
                ResponseInfo v = (ResponseInfo) obj;
                switch (mode) {
                    case 0:
                        Intrinsics.checkNotNullParameter(v, "it");
                        ((CallbackDispatcher) payload).onOutboundResult(true, null);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(v, "it");
                        ((CallbackDispatcher) payload).onOutboundResult(true, null);
                        break;
                }
                return unit;
            }
            case 3: {          // 失败回调
                // Mode 3 mirrors mode 1 for the photo-upload route.
                ApiException v = (ApiException) obj;
                switch (mode) {
                    case 1:
                        Intrinsics.checkNotNullParameter(v, "it");
                        ((CallbackDispatcher) payload).onOutboundResult(false, v);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(v, "it");
                        ((CallbackDispatcher) payload).onOutboundResult(false, v);
                        break;
                }
                return unit;
            }
            default: {
                // 扫码结果：按运单号查询包裹
                DecodeResult2 v = (DecodeResult2) obj;
                // A null decode result is ignored: no beep and no query, just Unit.
                if (v != null) {
                    ScanOutboundActivity activity = (ScanOutboundActivity) payload;
                    int i = ScanOutboundActivity.DEFAULT_FLAGS;
                    activity.getBeepManager().playDing();
                    // The new waybill carries only the scanned text as its bill code, which serves
                    // as the query filter.
                    GateWaybill gateWaybill = new GateWaybill();
                    gateWaybill.setBillcode(v.text);
                    // The query runs on RxJava's io scheduler and delivers its result on the
                    // Android main thread, so the callback may update views.
                    io.reactivex.Observable request = activity.api.queryInventory(gateWaybill, 1, 1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    Context context = activity.getAppContext();
                    // Subscribing starts the request; the callback gets the activity, the query
                    // waybill and the context, with mode 3.
                    request.subscribe(new ModeResponseCallback(activity, gateWaybill, context, 3));
                    return unit;
                }
                return unit;
            }
        }
    }
}
