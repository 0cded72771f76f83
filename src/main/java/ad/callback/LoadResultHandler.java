/*
 * Handles the result of the manager's config load. A non-null config starts ad selection and
 * loading, sets load state 2 and tells each init listener of success; a null config sets state 0
 * and reports failure instead.
 */
package ad.callback;

import android.content.Context;

import app.config.AdConfig;
import common.core.ConfigLoader;

public class LoadResultHandler implements ConfigLoader.ConfigCallback {

    public final AdManager manager;
    public final Context context;

    public LoadResultHandler(final AdManager manager, final Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onConfigLoaded(final AdConfig config) {
        if (config != null) {
            // Ads are selected before the state becomes 2 and before the listeners run.
            manager.delegateSelectAndLoadAds(context);
            manager.setLoadState(2);
            for (AdManager.InitListener listener : manager.getInitListeners()) {
                listener.onSuccess();
            }
        } else {
            manager.setLoadState(0);
            for (AdManager.InitListener listener : manager.getInitListeners()) {
                listener.onFailure();
            }
        }
        // The list is cleared in both cases, so each listener registered for this load is notified
        // once.
        manager.getInitListeners().clear();
    }
}
