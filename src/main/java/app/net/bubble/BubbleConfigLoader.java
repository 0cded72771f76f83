/*
 * Supplies the activity panel bubble list for config key "400330", read from the local config
 * cache. A remote fetch for that key runs only when the cache holds none, and the list then goes
 * to the callback, which may be null.
 */
package app.net.bubble;

import app.model.ActivityPanelBean;
import app.net.config.ConfigFetcher;
import app.net.config.ConfigManager;

import java.util.List;

/**
 * 活动气泡配置
 */
public enum BubbleConfigLoader implements BubbleConfigSource {
    INSTANCE;

    public List<ActivityPanelBean> bubbles;

    public List<ActivityPanelBean> getBubbles() {
        return bubbles;
    }

    @Override
    public void getBubbleConfig(BubbleCallback callback) {
        bubbles = ConfigManager.INSTANCE.getList("400330", ActivityPanelBean.class);
        if (bubbles != null) {
            if(callback != null) callback.onBubblesLoaded(bubbles);
        } else {
            // The fetch result itself is unused: after the response handler has run, the cache is
            // read again. On error that re-read can still return null.
            ConfigFetcher.INSTANCE.fetch((config, error) -> {
                bubbles = ConfigManager.INSTANCE.getList("400330", ActivityPanelBean.class);
                if(callback != null) callback.onBubblesLoaded(bubbles);
            }, "400330");
        }
    }
}
