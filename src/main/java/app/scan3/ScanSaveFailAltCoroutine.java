package app.scan3;

import app.scan.ResultCallback;

/**
 * Passes false to the callback when run. f never runs this instance itself; it always runs the
 * fresh copy that c builds for the given continuation.
 */
public final class ScanSaveFailAltCoroutine extends cc.i_2 implements hc.p_2 {
    public final ResultCallback callback;

    public ScanSaveFailAltCoroutine(ResultCallback resultCallback, ac.e_2 continuation) {
        super(2, continuation);
        this.callback = resultCallback;
    }

    @Override
    public final ac.e_2 c(Object obj, ac.e_2 continuation) {
        return new ScanSaveFailAltCoroutine(this.callback, continuation);
    }

    @Override
    public final Object f(Object p0, Object p1) {
        return ((ScanSaveFailAltCoroutine) c(p0, (ac.e_2) p1)).i(xb.j_2.a);
    }

    @Override
    public final Object i(Object obj) {
        v3.f_2.q(obj);
        this.callback.onResult(false);
        return xb.j_2.a;
    }
}
