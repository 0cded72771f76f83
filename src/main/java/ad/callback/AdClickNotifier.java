/*
 * Runnable posted to the UI thread that passes a completion index from BannerAdListener2, with its
 * placement, to the listener's onClick.
 */
package ad.callback;

public class AdClickNotifier implements Runnable {
    public final BannerAdListener2 owner;
    public final int index;

    public AdClickNotifier(BannerAdListener2 bannerListener, int i) {
        this.owner = bannerListener;
        this.index = i;
    }

    @Override
    public void run() {
        this.owner.listener.onClick(this.owner.placement, this.index);
    }
}
