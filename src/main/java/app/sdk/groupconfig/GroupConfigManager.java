/*
 * Supplies the app configuration stored under group key "400332". The result is kept in the public
 * config field. getGroupConfig first reads the ConfigManager cache and answers at once if the
 * entry is there. Otherwise it asks ConfigFetcher for that group and reads the cache again when
 * the fetch reports back.
 */
package app.sdk.groupconfig;

import app.model.AppConfigBean;
import app.net.config.ConfigFetcher;
import app.net.config.ConfigManager;

public enum GroupConfigManager implements GroupConfigSource {

    INSTANCE;

    public AppConfigBean config;

    public AppConfigBean getConfig() {
        return config;
    }

    @Override
    public void getGroupConfig(Callback callback) {
        config = ConfigManager.INSTANCE.getFirst("400332", AppConfigBean.class);

        // On a cache hit the callback runs before getGroupConfig returns, and no fetch is made.
        if (config != null) {
            if (callback != null) {
                callback.onResult(config);
            }
            return;
        }
        // Not cached yet: fetch the group, then read it again
        ConfigFetcher.INSTANCE.fetch((map, e) -> {
            // map and e are ignored. If the fetch failed or left no entry, config becomes null and
            // the callback receives null.
            config = ConfigManager.INSTANCE.getFirst("400332", AppConfigBean.class);

            if(callback != null) {
                callback.onResult(config);
            }
        }, new String[]{"400332"});
    }

    public void reload() {
        // Only the fetcher is cleared. config keeps its last value until getGroupConfig runs
        // again.
        ConfigFetcher.INSTANCE.clear();
    }
}
