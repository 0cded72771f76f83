package app.newsview;

import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.mob.newssdk.widget.cardview.linkin.AdContainer;

import news.webview.AbstractAdWebActivity;

import java.util.List;

public class AdLoadListener implements ad.callback.AdManager.ExpressAdListener {
    public final AbstractAdWebActivity owner;
    public final List missProbabilities;

    public AdLoadListener(AbstractAdWebActivity owner, List missProbabilities) {
        this.owner = owner;
        this.missProbabilities = missProbabilities;
    }

    @Override
    public void onAdLoad(List<ad.callback.AdManager.ExpressAd> ads) {
        // missProbabilities needs at least as many Double entries as there are ads, or this
        // throws.
        for(int i=0; i<ads.size(); i++) {
            AdContainer adContainer = new AdContainer(owner);
            adContainer.setMissProbability((Double) missProbabilities.get(i));
            adContainer.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            owner.adContainers.add(adContainer);
            // A 0 placeholder per container keeps adIndexes aligned, so AdLayoutListener can set
            // each height by index.
            owner.adIndexes.add(0);
            ad.callback.AdManager.ExpressAd expressAd = ads.get(i);
            expressAd.render(adContainer);
        }
        // Loaders are stored before attaching, so the attach step sees them.
        owner.adLoaders = ads;
        // 注入广告
        AbstractAdWebActivity.invokeAttachAds(owner);
    }

    @Override
    public void onError(String adPosId, int errorCode, String message) {

    }

    @Override
    public void onAdShow(String adPosId) {

    }

    @Override
    public void onAdClick(String adPosId) {

    }

    @Override
    public void onAdClose(String adPosId) {

    }
}
