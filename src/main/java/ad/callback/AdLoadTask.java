/*
 * Runnable that, when run, hands the stored list of loaded ads to the owner's listener on whatever
 * thread executes it.
 */
package ad.callback;

import java.util.List;

/**
 * 通知列表的广告已加载。
 */
public class AdLoadTask implements Runnable {
    public final NativeAdCallback owner;
    public final List loadedAds;

    public AdLoadTask(NativeAdCallback owner, List loadedAds) {
        this.owner = owner;
        this.loadedAds = loadedAds;
    }

    @Override
    public void run() {
        owner.listener.onAdLoad(loadedAds);
    }
}
