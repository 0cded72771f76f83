/*
 * Wraps a loaded Baidu banner for the caller. destroy clears the view container only while the
 * owning activity is alive, but destroys the AdView in every case.
 */
package app.ads.adapter;

import ad.callback.AdManager;
import app.util.ActivityUtil;

public class BaiduBannerAdapter implements AdManager.AdBase {

    public final BaiduBannerListener owner;

    public BaiduBannerAdapter(BaiduBannerListener owner) {
        this.owner = owner;
    }

    @Override
    public void destroy() {
        if(ActivityUtil.isAlive(this.owner.activity)) {
            this.owner.container.removeAllViews();
        }
        owner.adView.destroy();
    }

    @Override
    public void setRefreshInterval(int i) {
    }
}
