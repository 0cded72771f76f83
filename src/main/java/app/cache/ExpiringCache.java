package app.cache;

import android.util.LruCache;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ExpiringCache, entries last for ever or for a given number of seconds
 */
public final class ExpiringCache {

    public static final Map<String, ExpiringCache> instances = new ConcurrentHashMap<>();

    /**
     * Get instance holding at most 256 entries, pool key = "256"
     */
    public static ExpiringCache getDefault() {
        return getInstanceWithSize(256);
    }

    /**
     * Get instance of ExpiringCache with max count, pool key = "count"
     */
    public static ExpiringCache getInstanceWithSize(int size) {
        // The pool key is the size as text, so getDefault() and getInstanceWithSize(256) return
        // the same instance.
        return getInstance(String.valueOf(size), size);
    }

    /**
     * Get instance of ExpiringCache from the pool, creating it if missing
     */
    public static ExpiringCache getInstance(String key, int size) {
        ExpiringCache cache = instances.get(key);
        if (cache == null) {
            synchronized (instances) {
                cache = instances.get(key);
                if (cache == null) {
                    // The size only applies when the key is first created. A later call with the same key
                    // but another size gets the existing cache at its original size.
                    cache = new ExpiringCache(key, new LruCache<String, CacheEntry>(size));
                    instances.put(key, cache);
                }
            }
        }
        return cache;
    }

    public ExpiringCache(String key, LruCache<String, CacheEntry> cache) {
        this.key = key;
        this.cache = cache;
    }

    public final String key;
    public final LruCache<String, CacheEntry> cache;

    /**
     * Put value into cache, lasting for ever
     */
    public void put(@NonNull String name, Object value) {
        putWithTtl(name, value, -1);
    }

    /**
     * Put value into cache, lasting for deltaExpires seconds; a negative value lasts for ever
     */
    public void putWithTtl(@NonNull String name, Object value, int deltaExpires) {
        // LruCache rejects null values, so a null is dropped and any earlier entry under the name
        // stays in place.
        if (value == null) {
            return;
        }
        long expireAt = -1;
        if (deltaExpires >= 0) {
            // The 1000L keeps the product in long. For example, 60 gives now + 60000 ms, and 0
            // stays readable only within the same millisecond.
            expireAt = System.currentTimeMillis() + deltaExpires * 1000L;
        }
        cache.put(name, new CacheEntry(expireAt, value));
    }

    /**
     * Get value from cache, or null if missing or out of date
     */
    public <T> T get(@NonNull String name) {
        return getOrDefault(name, null);
    }

    /**
     * Get value from cache, or defaultValue if missing or out of date
     */
    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(@NonNull String name, T defaultValue) {
        CacheEntry entry = this.cache.get(name);
        if (entry == null) {
            return defaultValue;
        }

        // remove if out of date
        if (entry.expireAt != -1 && entry.expireAt < System.currentTimeMillis()) {
            this.cache.remove(name);
            return defaultValue;
        }

        // This cast is unchecked, so a type mismatch shows up as a ClassCastException at the
        // caller's assignment.
        return (T) entry.value;
    }

    private static final class CacheEntry {

        public long expireAt;
        public Object value;

        public CacheEntry(long expireAt, Object value) {
            this.expireAt = expireAt;
            this.value = value;
        }

    }

    @Override
    public String toString() {
        return this.key + "@" + Integer.toHexString(this.hashCode());
    }
}
