/*
 * Pushes the logged-in user's id to two ad managers or clears it in both, and starts a reward
 * video ad load for an activity. setUser requires UserSession to already hold user info.
 */
package app.share2;

import android.app.Activity;

import ad.callback.AdManager;
import app.reward.RewardAdAdapter;
import app.user.UserSession;

public class UserTracker {
    public static void clearUser() {
        AdManager.getInstance().setUserData(null);
        ad.manager.AdManager.getInstance().setUserId(null);
    }

    public static void setUser() {
        String userId = UserSession.INSTANCE.getUserInfo().getId();
        AdManager.getInstance().setUserData(userId);
        ad.manager.AdManager.getInstance().setUserId(userId);
    }

    public static void loadRewardVideo(Activity act, RewardAdAdapter adapter) {
        AdManager.getInstance().loadRewardVideoAd(act, "rv1"
                , false, adapter);
    }

}
