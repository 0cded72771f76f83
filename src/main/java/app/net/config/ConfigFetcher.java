/*
 * Requests config entries by key from the API and routes the response into ConfigResponseHandler,
 * which parses the values, stores them in this fetcher's store and notifies the callback. All keys
 * are joined with commas into one request, and scene is sent as given; fetch always uses scene 0.
 * Passing no keys returns at once, with no request and no callback.
 */
package app.net.config;

import app.base.scheduler.SchedulerProvider;
import app.core.common.storage.cache.KeyValueStore;
import app.api.ApiClient;
import app.api.ApiService;
import com.lordara.mileage.MileageApplication;

import io.reactivex.Flowable;

public enum ConfigFetcher implements ConfigSource {
    INSTANCE;

    public ApiService client2;
    public KeyValueStore store;

    ConfigFetcher() {
        client2 = ApiClient.getInstance().getApi();
        store = KeyValueStore.create(MileageApplication.getAppContext());
    }

    public static KeyValueStore getStore(ConfigFetcher fetcher) {
        return fetcher.store;
    }

    public void fetch(ConfigCallback callback, String... key) {
        fetchWithType(callback, 0, key);
    }

    public void fetchWithType(ConfigCallback callback, int scene, String... keys) {
        if (keys == null || keys.length == 0) {
            return;
        }

        StringBuilder keyStr = new StringBuilder();
        for (String key : keys) {
            keyStr.append(key).append(",");
        }
        // Removes the trailing comma. Keys is non-empty here, so at least one comma exists; for
        // example {"a","b"} becomes "a,b".
        keyStr.deleteCharAt(keyStr.length() - 1);

        Flowable flowable = client2.getConfigs(keyStr.toString(), scene)
                .compose(SchedulerProvider.applySchedulers());
        ConfigResponseHandler subscriber = new ConfigResponseHandler(this, callback);
        flowable.subscribeWith(subscriber);
        // Hands the subscriber to the client inherited from Api; clear() below acts on that same
        // client, which every Api implementer shares.
        client.execute(subscriber);
    }

    public void clear() {
        client.clear();
    }

}
