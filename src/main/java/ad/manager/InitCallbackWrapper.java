/*
 * Adapts a plain Runnable to InitCallback so that init can pass it to ensureLoaded. The Runnable
 * runs after success and after failure alike, with an error logged first on failure. A null
 * Runnable is skipped.
 */
package ad.manager;

import ad.manager.util.StringCipher;

import common.log.DebugLog;

public class InitCallbackWrapper implements AdManager.InitCallback {
    public final Runnable callback;

    public InitCallbackWrapper(AdManager manager, Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure() {
        DebugLog.error(AdManager.getTag(), StringCipher.decode("\u9dd5\uacc8\u6f51\u8130\ua76d\u7379"));

        if (null != callback) {
            callback.run();
        }
    }

    @Override
    public void onSuccess() {
        if (null != callback) {
            callback.run();
        }
    }
}
