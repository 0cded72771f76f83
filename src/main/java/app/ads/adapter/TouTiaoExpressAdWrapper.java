/*
 * Lets the ad manager control a TouTiao express ad. destroy empties the owner's container only
 * while its activity is alive, then destroys the ad.
 */
package app.ads.adapter;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.callback.AdManager;
import app.util.ActivityUtil;

public class TouTiaoExpressAdWrapper implements AdManager.AdBase {
    public final ExpressAdLoadListener owner;
    public final TTNativeExpressAd expressAd;

    public TouTiaoExpressAdWrapper(ExpressAdLoadListener adapter, TTNativeExpressAd view1) {
        this.owner = adapter;
        this.expressAd = view1;
    }

    @Override
    public void destroy() {
        if(ActivityUtil.isAlive(owner.activity)) {
            owner.container.removeAllViews();
        }
        expressAd.destroy();
    }

    @Override
    public void setRefreshInterval(int interval) {
        // The interval is multiplied by 1000 before it reaches the SDK: 30 becomes 30000.
        expressAd.setSlideIntervalTime(interval * 1000);
    }

}
