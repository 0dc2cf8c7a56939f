/*
 * Wraps a one-argument Kotlin function as a LiveData observer and forwards each change to it.
 */
package app.scan3;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * 将单参数的 kotlin 函数包装为 LiveData 观察者
 */
public final class LiveDataObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 function;

    public LiveDataObserverAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object p1) {
        function.invoke(p1);
    }

    /**
     * Two wrappers compare equal when they wrap equal functions, so removing an observer works
     * with a new wrapper built around the same function. hashCode follows the function to stay
     * consistent with this.
     */
    @Override
    public final boolean equals(Object other) {
        boolean v = false;
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            Function delegate = ((FunctionAdapter) other).getFunctionDelegate();
            v = Objects.equals(function, delegate);
        }
        return v;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
