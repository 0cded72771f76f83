/*
 * Handles a KsLoadManager reward video result. It validates the result, signals readiness, then
 * shows the first ad in the stored activity with a RewardInteractionListener attached.
 */
package app.ads.adapter;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

public class RewardLoadListener implements KsLoadManager.RewardVideoAdListener {
    public final AdAdapter.RewardAdCallback callback;
    public final boolean[] loaded;
    public final Activity activity;

    public RewardLoadListener(AdSdkAdapter adapter, AdAdapter.RewardAdCallback adListener, boolean[] loaded, Activity activity) {
        this.callback = adListener;
        this.loaded = loaded;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        // Once loaded[0] is true, the result is ignored entirely and no callback fires.
        if (loaded[0]) {
            return;
        }
        // Only the first ad is checked and used; a null or empty list, or a first ad that is not
        // enabled, is reported as error -50001.
        if (list == null || list.isEmpty() || !(list.get(0)).isAdEnable()) {
            callback.onError(-50001, app.util.ErrorMessages.get(""));
            return;
        }
        callback.onRewardLoaded();
        // onRewardLoaded has already fired, so if the activity is gone the ad counts as loaded but
        // is never shown, and no further callback follows.
        if (!app.util.ActivityUtil.isAlive(activity)) {
            return;
        }
        callback.onVideoCached();
        (list.get(0)).setRewardAdInteractionListener(new RewardInteractionListener(this));
        (list.get(0)).showRewardVideoAd(activity, null);
    }

}
