package app.util2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

/**
 * A ConcurrentHashMap whose computeIfAbsent looks the key up first and only
 * then stores the mapped value with putIfAbsent.
 *
 * @param <K> key type
 * @param <V> value type
 */
public final class ComputeMap<K, V> extends ConcurrentHashMap<K, V> {
    /**
     * Looks the key up first, so a present key never runs the mapping function.
     */
    @Override
    public final V computeIfAbsent(K key, Function<? super K, ? extends V> mappingFunction) {
        V value = get(key);
        if (value != null) {
            return value;
        }
        else {
            // Threads that miss together each apply the function. putIfAbsent keeps the first
            // value, and get returns it. A null result throws.
            putIfAbsent(key, mappingFunction.apply(key));
            return get(key);
        }
    }

    public ComputeMap() {
        super();
    }

    public ComputeMap(int initialCapacity) {
        super(initialCapacity);
    }
}
