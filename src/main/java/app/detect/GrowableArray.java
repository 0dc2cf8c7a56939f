/*
 * Append-only object array that grows on demand: add rejects null, makes room, then stores at size
 * and increments it.
 */
package app.detect;

import java.util.Arrays;
import java.util.Objects;

public abstract class GrowableArray {
    public Object[] elements;
    public int size;
    // set while the array is shared; the next write copies it first
    public boolean copyOnWrite;

    public GrowableArray(int variant) {
        this.elements = new Object[4];
        size = 0;
    }

    public final void add(Object element) {
        Objects.requireNonNull(element);
        this.ensureCapacity(this.size + 1);
        Object[] array = this.elements;
        int index = this.size++;
        array[index] = element;
    }

    public final void ensureCapacity(int minCapacity) {
        int oldCapacity = elements.length;
        if (oldCapacity < minCapacity) {
            // Grows by half plus one, so 4 becomes 7; if still short, rounds minCapacity up to a
            // power of two, e.g. 20 gives highestOneBit(19)=16, doubled to 32.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(minCapacity - 1);
                newCapacity = highestOneBit + highestOneBit;
            }
            // The sum can overflow to a negative int, so capacity is capped at Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            elements = Arrays.copyOf(elements, newCapacity);
            // The fresh copy is no longer shared.
            copyOnWrite = false;
        } else if (copyOnWrite) {
            elements = elements.clone();
            copyOnWrite = false;
        }
    }
}
