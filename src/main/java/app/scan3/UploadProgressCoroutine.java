/*
 * Coroutine body that reports how many images remain to upload, passing a counted message and kind
 * 0 to the next callback. The list and offset are captured at construction but read only when the
 * body runs, and create copies all three for each completion.
 */
package app.scan3;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * 回调上传进度: 剩余待上传图片数
 */
public final class UploadProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List list;
    public final int offset;
    public final Function2 next;

    public UploadProgressCoroutine(Function2 next, List list, int offset, Continuation completion) {
        super(2, completion);
        this.next = next;
        this.list = list;
        this.offset = offset;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UploadProgressCoroutine(next, list, offset, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UploadProgressCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // Remaining is list size minus offset. For example, 10 images with offset 4 give
        // 正在上传图片(6). The list must be non-null.
        String msg = "正在上传图片(" + (list.size() - offset) + ")";
        Integer kind = 0;

        next.invoke(msg, kind);

        return Unit.INSTANCE;
    }
}
