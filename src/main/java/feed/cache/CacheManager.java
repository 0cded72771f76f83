package feed.cache;

import org.json.JSONObject;

/**
 * Keeps the latest news JSON answers in memory.
 */
public class CacheManager {

    private static final CacheManager INSTANCE = new CacheManager();

    private final JsonCache jsonCache = new JsonCache();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public JsonCache getJsonCache() {
        return jsonCache;
    }

    /** The last answer, and the last one that came from the network. */
    public static class JsonCache {
        private JSONObject last;
        private JSONObject lastFromNetwork;

        public synchronized void put(JSONObject data, boolean fromNetwork) {
            last = data;
            if (fromNetwork) {
                lastFromNetwork = data;
            }
        }

        public synchronized JSONObject get() {
            return last;
        }

        public synchronized JSONObject getFromNetwork() {
            return lastFromNetwork;
        }
    }
}
