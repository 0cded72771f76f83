/*
 * Turns a KsLoadManager draw result into DrawAdWrapper items for ExpressAdCallback. For each ad it
 * builds the view against the stored activity and assigns a fresh id. It attaches a
 * DrawInteractionListener carrying the same id, so later events match the wrapper handed to the
 * caller.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AdManager;

public class DrawLoadListener implements KsLoadManager.DrawAdListener {
    public final AdAdapter.ExpressAdCallback callback;
    public final Activity activity;

    public DrawLoadListener(AdSdkAdapter adapter, AdAdapter.ExpressAdCallback adListener, Activity activity) {
        this.callback = adListener;
        this.activity = activity;
    }

    @Override
    public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
        // A null or empty result is reported as error -50001 with no ad id.
        if (list == null || list.isEmpty()) {
            callback.onError(null,-50001, app.util.ErrorMessages.get(""));
            return;
        }
        List<AdManager.FeedAd> result = new ArrayList<>(list.size());
        for (KsDrawAd ad : list) {
            View drawView = ad.getDrawView(activity);
            // Ads without a view are skipped, so the result can be shorter than the SDK list or
            // even empty; onAdLoad is still called in that case.
            if (drawView == null) {
                // 过滤无效广告
                continue;
            }
            String adId = app.util.IdGenerator.generate();
            ad.setAdInteractionListener(new DrawInteractionListener(this, adId));
            result.add(new DrawAdWrapper(this, adId, drawView));
        }
        // 加载回调
        callback.onAdLoad(result);
    }

    @Override
    public void onError(int i, String s) {
        // SDK load errors pass through unchanged, with a null ad id.
        callback.onError(null, i, s);
    }
}
