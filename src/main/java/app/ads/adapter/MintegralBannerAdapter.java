/*
 * Handle returned to the caller for a loaded Mintegral banner. The refresh interval goes to the
 * banner view, and destroy clears the container only while the activity is alive but always
 * releases the view.
 */
package app.ads.adapter;

import ad.callback.AdManager;
import app.util.ActivityUtil;

public class MintegralBannerAdapter implements AdManager.AdBase {

    public final MintegralBannerListener owner;

    public MintegralBannerAdapter(MintegralBannerListener owner) {
        this.owner = owner;
    }

    @Override
    public void setRefreshInterval(int i) {
        owner.bannerView.setRefreshTime(i);
    }

    @Override
    public void destroy() {
        if(ActivityUtil.isAlive(this.owner.activity)) {
            this.owner.container.removeAllViews();
        }
        this.owner.bannerView.release();
    }
}
