/*
 * Coroutine body that reports a dismissal by calling the next callback with false and a null
 * record. Receivers must accept a null record whenever the flag is false. For example, a
 * ScanUploadCallback of type 1 then only shows its failure toast.
 */
package app.scan3;

import com.dalrilor.gate2.bean.entity.ScanRecord;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 以 false 和空记录回调
 */
public final class ScanDismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 next;

    public ScanDismissCoroutine(Function2 next, Continuation completion) {
        super(2, completion);
        this.next = next;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is ignored, and each copy shares the same callback.
        return new ScanDismissCoroutine(next, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScanDismissCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        Boolean confirm = Boolean.FALSE;
        ScanRecord sr = null;

        next.invoke(confirm, sr);

        return Unit.INSTANCE;
    }
}
