/*
 * Coroutine body that reports waiting for the running upload task, passing 等待上传任务结束中 with kind 0
 * to the next callback. create makes a fresh copy for each completion that shares the same
 * callback, and invoke runs it immediately with Unit.
 */
package app.scan3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 回调上传进度: 等待上传任务结束
 */
public final class WaitUploadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 next;

    public WaitUploadCoroutine(Function2 next, Continuation completion) {
        super(2, completion);
        this.next = next;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WaitUploadCoroutine(next, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((WaitUploadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        String msg = "等待上传任务结束中";
        // Kind 0 keeps the report in the in-progress state. A ScanUploadCallback of type 0 only
        // updates its dialog text for it.
        Integer kind = 0;

        next.invoke(msg, kind);

        return Unit.INSTANCE;
    }
}
