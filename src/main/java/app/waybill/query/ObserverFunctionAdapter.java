/*
 * Wraps a Kotlin one-argument function as a LiveData Observer and forwards each changed value to
 * it. Both mode values behave the same. Equality and hash code follow the wrapped function, so two
 * adapters around the same function compare equal.
 */
package app.waybill.query;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import utils.BundleUtils;

public final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    /**
     * The delegate that receives every observed value and decides equality.
     */
    public final Function1 function;

    public ObserverFunctionAdapter(int i, Function1 function) {
        this.mode = i;
        switch (i) {
            case 0:
                this.function = function;
                return;
            default:
                this.function = function;
                return;
        }
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final int mode;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                this.function.invoke(obj);
                return;
            default:
                this.function.invoke(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;
        switch (this.mode) {
            case 0:
                // Any object that is both an Observer and a FunctionAdapter is compared by its
                // delegate, not only instances of this class; anything else is unequal.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    result = BundleUtils.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return result;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    result = BundleUtils.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
                }
                return result;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.mode) {
            case 0:
                // Hashes the function alone, matching equals, so equal adapters hash alike.
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
