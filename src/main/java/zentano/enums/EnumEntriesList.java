/*
 * A fixed, read-only list over an array of enum constants. Its size and indexed access read
 * straight from the array. contains and indexOf find an element by looking only at the slot
 * matching its ordinal, not by scanning, so their results are right only when the array holds the
 * constants in ordinal order.
 */
package zentano.enums;

import java.io.Serializable;

import n7.g_2;

import kotlin.jvm.internal.Intrinsics;

import yb.d_2;

public final class EnumEntriesList extends d_2 implements a_2, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        } else {
            Enum e = (Enum) element;
            Intrinsics.checkNotNullParameter(e, "element");
            int ordinal = e.ordinal();
            Enum[] e2 = this.entries;
            Intrinsics.checkNotNullParameter(e2, "<this>");
            // Example: with entries [A,B,C], B has ordinal 1 and entries[1]==B, so the result is
            // true. A constant of another enum with ordinal 1, or any ordinal outside 0..2, gives
            // false.
            return (ordinal >= 0 && ordinal <= e2.length - 1 ? e2[ordinal] : null) == e;
        }
    }

    @Override
    public final int e() {
        return this.entries.length;
    }

    @Override
    public final Object get(int i) {
        Enum[] enums = this.entries;
        g_2.b(i, enums.length);
        return enums[i];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum e = (Enum) element;
            Intrinsics.checkNotNullParameter(e, "element");
            int ordinal = e.ordinal();
            Enum[] e2 = this.entries;
            Intrinsics.checkNotNullParameter(e2, "<this>");
            // Returns the ordinal when that slot holds the same constant, otherwise -1.
            return (ordinal >= 0 && ordinal <= e2.length - 1 ? e2[ordinal] : null) == e ? ordinal : -1;
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        } else {
            Enum e = (Enum) element;
            Intrinsics.checkNotNullParameter(e, "element");
            // Gives the same answer as indexOf, because only the single ordinal slot is ever
            // checked.
            return indexOf(e);
        }
    }
}
