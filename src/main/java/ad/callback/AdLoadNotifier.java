/*
 * Runnable that, on the UI thread, wraps itself in an AdViewWrapper and hands that wrapper with
 * the placement to the banner listener's onLoad.
 */
package ad.callback;

public class AdLoadNotifier implements Runnable {
    public final BannerAdListener2 owner;
    public final AdManager.NativeAd view;

    public AdLoadNotifier(BannerAdListener2 bannerListener, AdManager.NativeAd nativeAd) {
        this.owner = bannerListener;
        this.view = nativeAd;
    }

    @Override
    public void run() {
        this.owner.listener.onLoad(this.owner.placement, new AdViewWrapper(this));
    }
}
