/*
 * Holds a ResultCallback and reports false to it when i runs; f builds a fresh instance through c
 * and runs i, returning xb.j_2.a.
 */
package app.scan;

public final class NotifyFalseContinuation extends cc.i_2 implements hc.p_2 {

    public final ResultCallback listener;

    public NotifyFalseContinuation(ResultCallback listener, ac.e_2 continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final ac.e_2 c(Object obj, ac.e_2 continuation) {
        return new NotifyFalseContinuation(this.listener, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        NotifyFalseContinuation notifyFalseContinuation = (NotifyFalseContinuation) c((qc.v_2) obj, (ac.e_2) obj2);
        xb.j_2 xbj = xb.j_2.a;
        notifyFalseContinuation.i(xbj);
        return xbj;
    }

    @Override
    public final Object i(Object obj) {
        v3.f_2.q(obj);
        // Always false here; NotifyTrueContinuation is the same except that it reports true.
        this.listener.onResult(false);
        return xb.j_2.a;
    }
}
