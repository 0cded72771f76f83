/*
 * Runnable that, when run, passes the stored ad id to the owner's listener as one ad click.
 */
package ad.callback;

/**
 * 通知广告已被点击。
 */
public class AdClickTask implements Runnable {
    public final NativeAdCallback owner;
    public final String adId;

    public AdClickTask(NativeAdCallback owner, String adId) {
        this.owner = owner;
        this.adId = adId;
    }

    @Override
    public void run() {
        owner.listener.onAdClick(adId);
    }
}
