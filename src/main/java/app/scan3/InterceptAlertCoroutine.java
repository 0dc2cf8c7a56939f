/*
 * Coroutine body that shows a blocking alert on the owner's activity for an intercepted scan
 * record. It marks the view model busy and builds a dialog from the intercept reason's title and
 * text. The dialog always offers a delete action bound to the record, and offers ignore only when
 * the reason is not prohibiting. create binds a fresh copy to each completion, and invoke runs it
 * straight through with Unit.
 */
package app.scan3;

import android.util.Log;

import com.dalrilor.gate2.R;
import com.dalrilor.gate2.bean.InterceptReason;
import com.dalrilor.gate2.main.ui.scan.NewScanInboundActivity;

import app.scan2.DismissListener;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import agreement.DialogActionListener;

/**
 * 弹出拦截原因提示框
 */
public final class InterceptAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanRecordLambda owner;
    public final InterceptReason reason;

    public InterceptAlertCoroutine(ScanRecordLambda owner, InterceptReason reason, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.reason = reason;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InterceptAlertCoroutine(owner, reason, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InterceptAlertCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        Log.i("check", "线程切换 " + Thread.currentThread().getName());
        String title = reason.getTitle();

        String message = reason.getReason();

        Boolean prohibit = reason.isProhibit();
        ScanRecordLambda a = owner;
        // The Boolean is unboxed here, so the reason must report a non-null value or this line
        // throws.
        boolean isProhibit = prohibit;

        NewScanInboundActivity activity = a.activity;
        // busyLive is raised before the dialog appears, and nothing in this body lowers it again.
        activity.getViewModel().busyLive.setValue(Boolean.TRUE);

        app.camera.AlertDialogBuilder builder2 = new app.camera.AlertDialogBuilder(R.style.BDAlertDialog, activity.getAppContext());
        builder2.setIcon(R.drawable.ic_alert);
        builder2.setTitle(title);
        builder2.setMessage(message);

        builder2.setPositiveButton("删除", new DialogActionListener(activity, a.record, 5));

        // A prohibited intercept leaves delete as the only button. Because the dialog is also not
        // cancelable and not closed by outside taps, the user has to answer it.
        if (!isProhibit) {
            builder2.setNegativeButton("忽略", null);
        }

        builder2.setNotCancelable();

        DismissListener dismissListener = new DismissListener(activity, 1);
        builder2.setOnDismissListener(dismissListener);
        builder2.show().setCanceledOnTouchOutside(false);

        return Unit.INSTANCE;
    }
}
