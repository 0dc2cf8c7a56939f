/*
 * Caches strings in one static map shared by all callers: put stamps each entry with the current
 * time and a lifetime of 86,400,000 ms (24*60*60*1000), and get returns the value only while the
 * entry is younger than that.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * String cache whose entries expire one day after they were stored.
 */
public abstract class TimedCache {
    public static final ConcurrentHashMap<String, CacheEntry> entries = new ConcurrentHashMap<>();

    public static String get(String key) {
        if (entries == null) {
            return null;
        }
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        // The comparison is strict, so an entry stored at time t and read at exactly t+86,400,000
        // ms is removed and null is returned.
        if (System.currentTimeMillis() - entry.timestamp < entry.ttl && entry.value != null) {
            return entry.value;
        }
        entries.remove(key);
        return null;
    }

    public static void put(String key, String value) {
        // Null is stored as "", so a later get returns "" instead of null.
        if (value == null) {
            value = "";
        }

        CacheEntry entry = entries.get(key);
        if (entry == null) {
            entry = new CacheEntry();
        }
        entry.value = value;
        entry.ttl = 24 * 60 * 60 * 1000L;
        entry.timestamp = System.currentTimeMillis();
        entries.put(key, entry);
    }
}
