package app.cache;

/**
 * One value of TimedCache with the time it was stored and how long it stays valid, in ms.
 */
public final class CacheEntry {
    public String value;
    public long ttl;
    public long timestamp;
}
