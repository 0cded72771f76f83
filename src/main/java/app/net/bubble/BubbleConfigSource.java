/*
 * Declares the bubble-config loading contract and its callback, inheriting Api's shared client and
 * disposables.
 */
package app.net.bubble;

import app.model.ActivityPanelBean;
import app.net.Api;

import java.util.List;

public interface BubbleConfigSource extends Api {
    interface BubbleCallback {
        void onBubblesLoaded(List<ActivityPanelBean> bubbles);
    }

    void getBubbleConfig(BubbleCallback callback);
}
