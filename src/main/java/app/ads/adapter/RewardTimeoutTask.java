/*
 * Runnable that, when run, reports error -50001 to a BannerAdCallback with a message from
 * ErrorMessages.
 */
package app.ads.adapter;

public class RewardTimeoutTask implements Runnable {
    public final AdAdapter.BannerAdCallback callback;

    public RewardTimeoutTask(AdSdkAdapter adapter, AdAdapter.BannerAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onError(-50001, app.util.ErrorMessages.get(""));
    }
}
