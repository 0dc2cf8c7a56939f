package agreement;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * The Observer that wraps a Kotlin lambda passed to LiveData.observe. Every kind hands the value
 * to the wrapped function; the kind only tells the screens apart (9 face group, 10 face record,
 * 11 gallery, 12 home, 14 inventory, 15 outbound, 16 password, 17 reset password, 18 balance bill,
 * 19 recharge, 20 recharge record, 21 query record, 22 slideshow, 23 submit inbound).
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public FunctionObserver(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
