/*
 * Forwards Baidu banner AdView events to a BannerAdCallback. When the ad is ready, it hands back a
 * BaiduBannerAdapter built on this listener, so later destroy calls can reach its activity,
 * container and AdView.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

import app.util.ActivityUtil;

public class BaiduBannerListener implements AdViewListener {


    public final boolean autoRemove;
    public final Activity activity;
    public final ViewGroup container;
    public final ViewGroup parentContainer;
    public final AdAdapter.BannerAdCallback callback;
    public final AdView adView;

    public BaiduBannerListener(BaiduAdapter adapter, boolean autoRemove, Activity activity, ViewGroup container, ViewGroup parentContainer, AdAdapter.BannerAdCallback callback, AdView adView) {
        this.autoRemove = autoRemove;
        this.activity = activity;
        this.container = container;
        this.parentContainer = parentContainer;
        this.callback = callback;
        this.adView = adView;
    }

    @Override
    public void onAdShow(JSONObject jsonObject) {
        callback.onAdShow();
    }

    @Override
    public void onAdReady(AdView adView) {
        // With autoRemove set and the activity alive, the container is detached from
        // parentContainer. This happens only if the container is still that parent's direct child,
        // so a container already moved elsewhere is left in place. Loaded is reported either way.
        if(autoRemove && ActivityUtil.isAlive(activity)) {
            if(this.container.getParent() == this.parentContainer) this.parentContainer.removeView(container);
        }
        callback.onBannerLoaded(new BaiduBannerAdapter(this));
    }

    @Override
    public void onAdFailed(String errMsg) {
        // Banner load failures use code -40003 with the SDK's message.
        callback.onError(-40003, errMsg);
    }

    @Override
    public void onAdSwitch() {

    }

    @Override
    public void onAdClick(JSONObject jsonObject) {
        callback.onAdClick();
    }

    @Override
    public void onAdClose(JSONObject jsonObject) {
        callback.onAdClose();
    }
}
