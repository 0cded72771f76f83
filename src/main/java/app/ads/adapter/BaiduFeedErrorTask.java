/*
 * Runnable that Mob68Adapter.loadFeedAd2 posts to answer a feed request with
 * FeedAdCallback.onError, passing a null first argument, code -60000 and an ErrorMessages text.
 */
package app.ads.adapter;

import app.ads.adapter.AdAdapter.FeedAdCallback;
import app.util.ErrorMessages;

public class BaiduFeedErrorTask implements Runnable {
    public final FeedAdCallback listener;

    public BaiduFeedErrorTask(Mob68Adapter adapter, FeedAdCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onError(null, -60000, ErrorMessages.get("\u93fd\u9995\ua21f\uac54"));
    }
}
