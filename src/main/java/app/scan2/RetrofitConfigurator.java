package app.scan2;

import android.os.Bundle;

import b2.b0_2;
import b2.f0_2;
import b2.i0_2;
import b2.n_2;
import b2.t0_2;

import com.dalrilor.gate2.bean.GateWaybill;
import com.dalrilor.gate2.netApi.Options;

import hc.l_2;

import app.camera2.CallbackDispatcher;

import util.collections.i_2;

// mode 0/1 为 $this$retrofit 请求配置，其余为导航回退栈条目的转换
public final class RetrofitConfigurator extends i_2 implements l_2 {
    /**
     * The fields are typed Object because their meaning depends on mode. For 0 and 1 they are view
     * model, waybill and dispatcher. Otherwise they are navigator, navigation options and a third
     * value.
     */
    public final int mode;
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
    public void configure(Options options) {
        Object callback = this.callback;
        Object waybill = this.waybill;
        Object viewModel = this.viewModel;
        switch (mode) {
            // 请求体、成功与失败回调
            case 0: {
                u4.e_2.k(options, "$this$retrofit");
                options.primary = new OutboundStatusCoroutine((OutboundViewModel) viewModel, (GateWaybill) waybill, null);
                CallbackDispatcher cb = (CallbackDispatcher) callback;
                options.secondary = new OutboundRequestHandler(0, cb);
                options.tertiary = new OutboundRequestHandler(1, cb);
                return;
            }
            // Mode 1 sends InboundStatusCoroutine with handlers 2 and 3.
            // UploadOutboundImageCoroutine uses this mode, so the photo path and the scan-frame
            // path send different request bodies.
            default: {
                u4.e_2.k(options, "$this$retrofit");
                options.primary = new InboundStatusCoroutine((OutboundViewModel) viewModel, (GateWaybill) waybill, null);
                CallbackDispatcher cb = (CallbackDispatcher) callback;
                options.secondary = new OutboundRequestHandler(2, cb);
                options.tertiary = new OutboundRequestHandler(3, cb);
                return;
            }
        }
    }
    @Override public Object g(Object obj) {
        xb.j_2 unit = xb.j_2.a;
        switch (mode) {
            case 0: configure((Options) obj); return unit;
            case 1: configure((Options) obj); return unit;
            default: {
                b2.k_2 backStackEntry = (b2.k_2) obj;
                u4.e_2.k(backStackEntry, "backStackEntry");
                b0_2 destination = backStackEntry.b;
                b2.k_2 result = null;
                // An entry whose destination is not a b0_2 maps to null.
                if (!(destination instanceof b0_2)) {
                    destination = null;
                }
                if (destination != null) {
                    t0_2 navigator = (t0_2) viewModel;
                    i0_2 navOptions = (i0_2) waybill;
                    a3.a_2.z(callback);
                    Bundle arguments = backStackEntry.c;
                    b0_2 navigate = navigator.c(destination, arguments, navOptions);
                    // If the navigator returns null, the entry is dropped. If it returns the same
                    // destination, the entry is kept. A different destination gets an entry built
                    // from the controller state, with the arguments passed through that
                    // destination's f.
                    if (navigate == null) {
                        backStackEntry = null;
                    } else if (!u4.e_2.c(navigate, destination)) {
                        n_2 navController = navigator.b();
                        Bundle bundle = navigate.f(arguments);
                        int m = b2.k_2.m;
                        f0_2 state = navController.h;
                        backStackEntry = k9.e_2.c(state.a, navigate, bundle, state.j(), state.o);
                    }
                    result = backStackEntry;
                }
                return result;
            }
        }
    }
}
