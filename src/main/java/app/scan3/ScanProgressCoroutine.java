package app.scan3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 回调上传进度: 正在上传扫描数据
 */
public final class ScanProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 next;

    public ScanProgressCoroutine(Function2 next, Continuation completion) {
        super(2, completion);
        this.next = next;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScanProgressCoroutine(next, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScanProgressCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        String msg = "正在上传扫描数据";
        // ScanUploadCallback treats status 0 as progress, so the dialog stays open and only its
        // message is replaced.
        Integer kind = 0;

        next.invoke(msg, kind);

        return Unit.INSTANCE;
    }
}
