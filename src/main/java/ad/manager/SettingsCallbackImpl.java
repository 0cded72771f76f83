/*
 * Finishes AdManager's settings load. Non-null settings go into the config, the state becomes 2
 * and every queued callback gets onSuccess. Null resets the state to 0 so that a later
 * ensureLoaded retries, and every queued callback gets onFailure. Null entries are skipped, and
 * the queue is cleared afterwards.
 */
package ad.manager;

import common.model.SdkSettings;

public class SettingsCallbackImpl implements AdManager.SettingsCallback {
    public final AdManager manager;

    public SettingsCallbackImpl(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSettingsLoaded(SdkSettings settings) {
        if (null != settings) {
            AdManager.getConfig(manager).setSettings(settings);
            // Set before the callbacks run, so a callback that calls ensureLoaded gets an
            // immediate onSuccess instead of being queued.
            AdManager.setLoadState(manager, 2);
            for (int i = 0; i < AdManager.getPendingCallbacks(manager).size(); ++i) {
                AdManager.InitCallback c = (AdManager.InitCallback) AdManager.getPendingCallbacks(manager).get(i);
                if (null == c) continue;
                c.onSuccess();
            }
        } else {
            AdManager.setLoadState(manager, 0);
            for (int i = 0; i < AdManager.getPendingCallbacks(manager).size(); ++i) {
                AdManager.InitCallback c = (AdManager.InitCallback) AdManager.getPendingCallbacks(manager).get(i);
                if (null == c) continue;
                c.onFailure();
            }
        }
        AdManager.getPendingCallbacks(manager).clear();
    }
}
