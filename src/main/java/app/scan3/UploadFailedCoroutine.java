/*
 * Coroutine body that reports a failed image upload by calling the next callback with 图片上传失败 and
 * kind 1. create rebuilds it around the same callback for each completion, and invoke runs it at
 * once with Unit.
 */
package app.scan3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 回调上传结果: 图片上传失败
 */
public final class UploadFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 next;

    public UploadFailedCoroutine(Function2 next, Continuation completion) {
        super(2, completion);
        this.next = next;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UploadFailedCoroutine(next, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UploadFailedCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        String msg = "图片上传失败";
        // Kind 1 marks failure. A ScanUploadCallback of type 0 shows the message as a toast and
        // closes its progress dialog for it.
        Integer kind = 1;

        next.invoke(msg, kind);

        return Unit.INSTANCE;
    }
}
