package app.sync;

import com.dalrilor.gate2.main.ui.submit.SubmitInBoundActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observers of the submit screen: kind 0 shows the loaded records in the list, kind 1 shows the
 * loading state on the (otherwise disabled) pull-to-refresh.
 */
public final class SubmitInBoundObserver extends Lambda implements Function1 {
    public final SubmitInBoundActivity activity;
    public final int kind;

    public SubmitInBoundObserver(SubmitInBoundActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            activity.adapter.submitList((List) value);
        } else {
            activity.binding.swipeRefreshLayout.setRefreshing(Boolean.TRUE.equals(value));
        }
        return Unit.INSTANCE;
    }
}
