/*
 * Coroutine body that forwards whatever message and status are held in two shared Ref cells to the
 * next callback. The cells are read when the body runs, not when it is created. Whatever code
 * holding the same Refs wrote last is what gets sent.
 */
package app.scan3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * 以当前消息和状态回调
 */
public final class UploadStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef value;
    public final Ref.IntRef count;
    public final Function2 next;

    public UploadStatusCoroutine(Function2 next, Ref.ObjectRef value, Ref.IntRef count, Continuation completion) {
        super(2, completion);
        this.next = next;
        this.value = value;
        this.count = count;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies share the same Ref cells rather than snapshots of them, so every copy sees later
        // writes.
        return new UploadStatusCoroutine(next, this.value, count, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UploadStatusCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        Object msg = value.element;
        Integer kind = count.element;

        next.invoke(msg, kind);

        return Unit.INSTANCE;
    }
}
