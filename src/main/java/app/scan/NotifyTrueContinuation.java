/*
 * Holds a ResultCallback and reports true to it when i runs; c copies the listener into a new
 * instance for the given continuation, and f runs i on that copy.
 */
package app.scan;

public final class NotifyTrueContinuation extends cc.i_2 implements hc.p_2 {

    public final ResultCallback listener;

    public NotifyTrueContinuation(ResultCallback listener, ac.e_2 continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final ac.e_2 c(Object obj, ac.e_2 continuation) {
        return new NotifyTrueContinuation(this.listener, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        NotifyTrueContinuation notifyTrueContinuation = (NotifyTrueContinuation) c((qc.v_2) obj, (ac.e_2) obj2);
        xb.j_2 xbj = xb.j_2.a;
        notifyTrueContinuation.i(xbj);
        return xbj;
    }

    @Override
    public final Object i(Object obj) {
        v3.f_2.q(obj);
        // The value i receives is not passed on; the outcome is fixed as true.
        this.listener.onResult(true);
        return xb.j_2.a;
    }
}
