/*
 * Keeps a list of converter entries and, under the registry's lock, answers which target classes a
 * source class can be converted into for a requested type. The list is public and is filled from
 * outside this class.
 */
package app.convert;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConverterRegistry {
    public final ArrayList converters;

    /**
     * The list starts empty whatever mode is passed.
     */
    public ConverterRegistry(int mode) {
        if (mode != 1) {
            this.converters = new ArrayList();
        } else {
            this.converters = new ArrayList();
        }
    }

    /**
     * Returns just [cls2] when cls already is a cls2; otherwise returns each distinct toClass, in
     * list order, whose entry accepts cls and produces a subtype of cls2.
     */
    public final synchronized ArrayList findMatches(Class cls, Class cls2) {
        ArrayList arrayList;
        ArrayList arrayList2;
        arrayList2 = new ArrayList();
        if (!cls2.isAssignableFrom(cls)) {
            ConverterEntry next;
            Iterator<ConverterEntry> it = this.converters.iterator();
            while (it.hasNext()) {
                next = it.next();
                if (next.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(next.toClass)
                        && !arrayList2.contains(next.toClass)) {
                    arrayList2.add(next.toClass);
                }
            }
            arrayList = arrayList2;
        } else {
            arrayList2.add(cls2);
            arrayList = arrayList2;
        }
        return arrayList;
    }
}
