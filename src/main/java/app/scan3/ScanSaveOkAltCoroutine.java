/*
 * A Kotlin suspend lambda that signals success by calling onResult(true) on the callback it holds.
 * Each invoke goes through create for a new instance tied to the supplied continuation, then runs
 * invokeSuspend with Unit; the first argument is ignored.
 */
package app.scan3;

import app.scan.ResultCallback;

public final class ScanSaveOkAltCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ResultCallback callback;

    public ScanSaveOkAltCoroutine(ResultCallback resultCallback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.callback = resultCallback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ScanSaveOkAltCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ScanSaveOkAltCoroutine) create(p0, (kotlin.coroutines.Continuation) p1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Reached only when throwOnFailure finds no failure in the input.
        this.callback.onResult(true);
        return kotlin.Unit.INSTANCE;
    }
}
