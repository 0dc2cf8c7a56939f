/*
 * Copies a collection into an array while tolerating an iterator that yields more or fewer
 * elements than size reported. Both functions presize from size, fill the array from the iterator,
 * grow it by about 1.5x when more elements arrive, and trim or null-terminate it when fewer do.
 * toArray returns the shared empty array or a new Object array. toArrayTyped reuses the caller's
 * array when it is big enough, and otherwise allocates one with the same component type.
 */
package util.collections

object CollectionArrays {
    @JvmField
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toArray(instance: Collection<*>): Array<Any?> {
        val size = instance.size
        // Empty input returns the one shared EMPTY_ARRAY instance instead of a fresh array.
        if (size == 0) return EMPTY_ARRAY
        val it = instance.iterator()
        if (!it.hasNext()) return EMPTY_ARRAY

        var r = arrayOfNulls<Any>(size)

        var i = 0
        while (true) {

            r[i++] = it.next()

            if (i >= r.size) {
                // Suppose the estimate was too small; try harder.
                if (!it.hasNext()) return r
                // The array grows by about half its size: at i=10, (10*3+1) ushr 1 gives 31 ushr 1
                // = 15.
                var cap = (i * 3 + 1).ushr(1)
                // If the computed capacity isn't larger than i, it is set to Int.MAX_VALUE-2, and
                // OutOfMemoryError is thrown once i has already reached that limit.
                if (cap <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    cap = Int.MAX_VALUE - 2
                }
                r = r.copyOf(cap)
            } else if (!it.hasNext()) {
                // Suppose the estimate was too big; copy.
                return r.copyOf(i)
            }
        }
    }

    @JvmStatic
    fun toArrayTyped(instance: Collection<*>, array: Array<Any?>): Array<Any?> {
        // Estimate size of array; be prepared to see more or fewer elements
        val size = instance.size
        if (size == 0) {
            // A null after the last element marks the end inside a caller-supplied array, which is
            // returned unchanged otherwise.
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        val it = instance.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        @Suppress("UNCHECKED_CAST")
        var r = if (size <= array.size) array else
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {

            r[i++] = it.next()
            if (i >= r.size) {
                if (!it.hasNext()) return r
                var cap = (i * 3 + 1).ushr(1)
                if (cap <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    cap = Int.MAX_VALUE - 2
                }
                // copyOf keeps the array's component type, so typed results stay typed after
                // growing.
                r = r.copyOf(cap)
            } else if (!it.hasNext()) {
                // When the caller's array was used, the slot after the last element is nulled
                // instead of trimming, so the caller gets back the same instance.
                if (r === array) {
                    array[i] = null // null-terminate
                    return array
                }
                return r.copyOf(i)
            }
        }
    }
}
