/*
 * Runnable that, when run, passes the stored ad id to the owner's listener as one ad close.
 */
package ad.callback;

/**
 * 通知广告已关闭。
 */
public class AdCloseTask implements Runnable {
    public final NativeAdCallback owner;
    public final String adId;

    public AdCloseTask(NativeAdCallback owner, String adId) {
        this.owner = owner;
        this.adId = adId;
    }

    @Override
    public void run() {
        owner.listener.onAdClose(adId);
    }
}
