/*
 * Coroutine body that passes true and the captured scan record to the next two-argument callback
 * and returns Unit. create copies it with the same callback and record for each new completion,
 * ignoring the scope argument. invoke builds that copy and runs it at once.
 */
package app.scan3;

import com.dalrilor.gate2.bean.entity.ScanRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 以 true 和扫描记录回调
 */
public final class ScanConfirmCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanRecord record;
    public final Function2 next;

    public ScanConfirmCoroutine(Function2 next, ScanRecord sr, Continuation completion) {
        super(2, completion);
        this.next = next;
        this.record = sr;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScanConfirmCoroutine(next, record, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScanConfirmCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resumed result carries a failure, before the callback runs.
        kotlin.ResultKt.throwOnFailure($result);
        Boolean confirm = Boolean.TRUE;
        ScanRecord sr = record;

        next.invoke(confirm, sr);

        return Unit.INSTANCE;
    }
}
