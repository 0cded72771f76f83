/*
 * Converts a KsLoadManager feed result into FeedAdWrapper items for FeedAdCallback. Each view is
 * built against the stored activity and given a generated id. A FeedInteractionListener with the
 * same id is attached, so later events match the wrapper.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AdManager;

public class FeedLoadListener implements KsLoadManager.FeedAdListener {
    public final AdAdapter.FeedAdCallback callback;
    public final Activity activity;

    public FeedLoadListener(AdSdkAdapter adapter, AdAdapter.FeedAdCallback adListener, Activity activity) {
        this.callback = adListener;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        // SDK errors pass through with a null ad id, since no ad exists yet.
        callback.onError(null, code, message);
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // A null or empty result becomes error -50001.
        if (list == null || list.isEmpty()) {
            callback.onError(null,-50001, app.util.ErrorMessages.get(""));
            return;
        }
        List<AdManager.ExpressAd> result = new ArrayList<>(list.size());
        for (KsFeedAd ad : list) {
            View feedView = ad.getFeedView(activity);
            // Ads that yield no view are dropped; if all are dropped, onAdLoad still receives an
            // empty list.
            if (feedView == null) {
                // 过滤无效广告
                continue;
            }
            String adId = app.util.IdGenerator.generate();
            ad.setAdInteractionListener(new FeedInteractionListener(this, adId));
            result.add(new FeedAdWrapper(this, adId, feedView));
        }
        // 加载回调
        callback.onAdLoad(result);
    }
}
