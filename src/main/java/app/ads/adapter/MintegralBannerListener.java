/*
 * Maps Mintegral banner events onto a BannerAdCallback. A successful load returns a
 * MintegralBannerAdapter over this listener, which keeps the banner view, activity and container
 * that its destroy and refresh calls need. Failures use -70005, impressions count as shows, and
 * leave-app and full-screen events are ignored.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mintegral.msdk.out.BannerAdListener;
import com.mintegral.msdk.out.MTGBannerView;

public class MintegralBannerListener implements BannerAdListener {

    public final AdAdapter.BannerAdCallback callback;
    public final MTGBannerView bannerView;
    public final Activity activity;
    public final ViewGroup container;

    public MintegralBannerListener(MintegralAdapter adapter, AdAdapter.BannerAdCallback callback, MTGBannerView bannerView, Activity activity, ViewGroup container) {
        this.callback = callback;
        this.bannerView = bannerView;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onLoadSuccessed() {
        callback.onBannerLoaded(new MintegralBannerAdapter(this));
    }

    @Override
    public void onLoadFailed(String s) {
        callback.onError(-70005, s);
    }

    @Override
    public void onLogImpression() {
        callback.onAdShow();
    }

    @Override
    public void onClick() {
        callback.onAdClick();
    }

    @Override
    public void onLeaveApp() {

    }

    @Override
    public void showFullScreen() {

    }

    @Override
    public void closeFullScreen() {

    }

    @Override
    public void onCloseBanner() {
        callback.onAdClose();
    }
}
