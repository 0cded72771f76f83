/*
 * Lets the ad manager destroy or refresh a banner held by a BannerAdListener2. destroy clears the
 * owner's container only while its activity is alive and then destroys views[0]; the refresh
 * interval is passed to views[0] unchanged.
 */
package app.ads.adapter;

import ad.callback.AdManager;
import app.util.ActivityUtil;

public class Mob68BannerAdWrapper implements AdManager.AdBase {

    public final BannerAdListener2 owner;

    public Mob68BannerAdWrapper(BannerAdListener2 adapter) {
        this.owner = adapter;
    }

    @Override
    public void destroy() {
        if(ActivityUtil.isAlive(owner.activity)) {
            owner.container.removeAllViews();
        }
        owner.views[0].destroy();
    }

    @Override
    public void setRefreshInterval(int interval) {
        owner.views[0].setRefresh(interval);
    }
}
