/*
 * Holds a two-argument callback and, when i runs, calls it with Boolean.FALSE and a null record; f
 * makes a fresh copy through c and runs i on it, returning xb.j_2.a.
 */
package app.scan;

public final class ClearRecordContinuation extends cc.i_2 implements hc.p_2 {
    public final hc.p_2 callback;

    public ClearRecordContinuation(hc.p_2 suspendFunction2, ac.e_2 continuation) {
        super(2, continuation);
        this.callback = suspendFunction2;
    }

    @Override
    public final ac.e_2 c(Object obj, ac.e_2 continuation) {
        return new ClearRecordContinuation(this.callback, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ClearRecordContinuation clearRecordContinuation = (ClearRecordContinuation) c((qc.v_2) obj, (ac.e_2) obj2);
        xb.j_2 xbj = xb.j_2.a;
        clearRecordContinuation.i(xbj);
        return xbj;
    }

    @Override
    public final Object i(Object obj) {
        v3.f_2.q(obj);
        // FALSE goes with a null record here, while SaveRecordContinuation sends TRUE with its
        // record.
        this.callback.f(Boolean.FALSE, null);
        return xb.j_2.a;
    }
}
