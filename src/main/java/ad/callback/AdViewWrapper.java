/*
 * NativeAd handed to the banner listener. getId returns the placement stored on the originating
 * BannerAdListener2, not an id taken from the loaded ad, and render delegates to the loaded ad.
 */
package ad.callback;

import android.view.ViewGroup;

public class AdViewWrapper implements AdManager.NativeAd {
    public final AdLoadNotifier holder;

    public AdViewWrapper(AdLoadNotifier adLoadNotifier) {
        this.holder = adLoadNotifier;
    }

    @Override // ad.callback.AdManager.NativeAd
    public String getId() {
        return this.holder.owner.placement;
    }

    @Override // ad.callback.AdManager.NativeAd
    public void render(ViewGroup viewGroup) {
        this.holder.view.render(viewGroup);
    }
}
