/*
 * Fills in the Options of a retrofit call that submits the outbound image. Mode 0, used after a
 * scan frame is saved, sets OutboundStatusCoroutine with handler modes 0 and 1. Mode 1, used after
 * a photo is uploaded, sets InboundStatusCoroutine with handler modes 2 and 3. Both handlers share
 * the same CallbackDispatcher.
 */
package app.scan2;



import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.netApi.Options;

import kotlin.jvm.functions.Function1;

import app.camera2.CallbackDispatcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

// mode 0/1 为 $this$retrofit 请求配置，其余为导航回退栈条目的转换
public final class RetrofitConfigurator extends Lambda implements Function1 {
    public final int mode;
    /**
     * These fields are typed Object and cast in configure. They must hold an OutboundViewModel, a
     * GateWaybill and a CallbackDispatcher, or the cast throws.
     */
    public final Object viewModel;
    public final Object waybill;
    public final Object callback;
    public RetrofitConfigurator(int mode, Object viewModel, Object waybill, CallbackDispatcher callback) {
        super(1);
        this.mode = mode;
        this.viewModel = viewModel;
        this.waybill = waybill;
        this.callback = callback;
    }
    /**
     * Every mode other than 0 takes the default branch, so mode 1 configures the photo route.
     */
    public void configure(Options options) {
        Object callback = this.callback;
        Object waybill = this.waybill;
        Object viewModel = this.viewModel;
        switch (mode) {
            // 请求体、成功与失败回调
            case 0: {
                Intrinsics.checkNotNullParameter(options, "$this$retrofit");
                // The waybill given here holds only the id and the outbound image URL set by the
                // coroutine that built it.
                options.primary = new OutboundStatusCoroutine((OutboundViewModel) viewModel, (GateWaybill) waybill, null);
                CallbackDispatcher cb = (CallbackDispatcher) callback;
                // In both branches, secondary is the success handler and tertiary the failure
                // handler, as the handler modes show.
                options.secondary = new OutboundRequestHandler(0, cb);
                options.tertiary = new OutboundRequestHandler(1, cb);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(options, "$this$retrofit");
                options.primary = new InboundStatusCoroutine((OutboundViewModel) viewModel, (GateWaybill) waybill, null);
                CallbackDispatcher cb = (CallbackDispatcher) callback;
                options.secondary = new OutboundRequestHandler(2, cb);
                options.tertiary = new OutboundRequestHandler(3, cb);
                return;
            }
        }
    }
    @Override public Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0: configure((Options) obj); return unit;
            case 1: configure((Options) obj); return unit;
            // Modes other than 0 and 1 leave the options untouched and return Unit.
            default:
                return unit;
        }
    }
}
