/*
 * Reads the cached review status entry for key "100003" and stores its reviewing flag in the
 * "config" SharedPreferences. The flag defaults to false when no entry is cached.
 */
package app.net.config;

import android.content.SharedPreferences;

import app.core.common.storage.StorageUtils;
import app.config.bean.ReviewStatusBean;
import com.lordara.mileage.MileageApplication;

public enum ReviewState {
    INSTANCE;


    /**
     * The preference key is the app data directory path with "reviewing" appended, computed once
     * when the class loads.
     */
    public static final String reviewingKey = StorageUtils.getDataDir(MileageApplication.getAppContext()) + "reviewing";

    public void loadReviewing() {
        ReviewStatusBean reviewStatusBean = ConfigManager.INSTANCE.getFirst("100003", ReviewStatusBean.class);

        boolean isReviewingState = false;
        if(reviewStatusBean != null){
            isReviewingState =  reviewStatusBean.isReviewing();
        }
        saveReviewing(isReviewingState);
    }

    public final void saveReviewing(boolean b) {
        SharedPreferences pref = MileageApplication.getAppContext().getSharedPreferences("config", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(reviewingKey, b);
        // apply() writes asynchronously, so the value may not be on disk yet when this returns.
        editor.apply();
    }
}
