/*
 * Hands a ScanRecord to a two-argument callback, together with Boolean.TRUE, when i runs. c copies
 * the callback and record into a new instance for the given continuation, and f runs i on that
 * copy.
 */
package app.scan;

import com.dalrilor.gate2.bean.entity.ScanRecord;

public final class SaveRecordContinuation extends cc.i_2 implements hc.p_2 {
    public final hc.p_2 callback;
    public final ScanRecord record;

    public SaveRecordContinuation(hc.p_2 suspendFunction2, ScanRecord scanRecord, ac.e_2 continuation) {
        super(2, continuation);
        this.callback = suspendFunction2;
        this.record = scanRecord;
    }

    @Override
    public final ac.e_2 c(Object obj, ac.e_2 continuation) {
        return new SaveRecordContinuation(this.callback, this.record, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SaveRecordContinuation saveRecordContinuation = (SaveRecordContinuation) c((qc.v_2) obj, (ac.e_2) obj2);
        xb.j_2 xbj = xb.j_2.a;
        saveRecordContinuation.i(xbj);
        return xbj;
    }

    @Override
    public final Object i(Object obj) {
        v3.f_2.q(obj);
        // TRUE is paired with the held record, whereas ClearRecordContinuation sends FALSE and
        // null.
        this.callback.f(Boolean.TRUE, this.record);
        return xb.j_2.a;
    }
}
