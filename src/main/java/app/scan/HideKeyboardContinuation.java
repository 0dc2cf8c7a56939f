/*
 * A suspendable block that, when run, rethrows a failed incoming result and otherwise calls the
 * host's onResult with false.
 */
package app.scan;

import app.common.ResultChecks;
import app.common.UnitValue;
import app.coroutine.ContinuationHandle;
import app.coroutine.SuspendBlock;
import app.coroutine.TaskScope;
import app.coroutine.TwoArgFunction;

public final class HideKeyboardContinuation extends SuspendBlock implements TwoArgFunction {
    public final ResultCallback host;

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new HideKeyboardContinuation(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance bound to the given continuation and runs it at once with
        // the unit value, instead of resuming this instance.
        HideKeyboardContinuation hideKeyboardContinuation = (HideKeyboardContinuation) create((TaskScope) obj, (ContinuationHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        hideKeyboardContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is thrown here, before the host is notified, so onResult(false) is
        // reached only on success.
        ResultChecks.rethrowFailure(obj);
        this.host.onResult(false);
        return UnitValue.INSTANCE;
    }

    public HideKeyboardContinuation(ResultCallback host, ContinuationHandle continuation) {
        super(2, continuation);
        this.host = host;
    }
}
