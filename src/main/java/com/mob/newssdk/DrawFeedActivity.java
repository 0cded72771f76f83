package com.mob.newssdk;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ad.manager.AdManager;
import ad.manager.CloseClickListener;

/**
 * Full-screen draw video feed, opened from the draw ad of the news list: the ad aggregator's
 * content page for the settings' draw feed placement, with a close button.
 */
public class DrawFeedActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_activity_draw_feed);
        findViewById(R.id.closeBtn).setOnClickListener(new CloseClickListener(this));
        String posId = AdManager.getInstance().initAndGetConfig().getSettings().getDrawFeedPosId();
        if (savedInstanceState != null || TextUtils.isEmpty(posId)) {
            return;
        }
        Fragment page = ad.callback.AdManager.getInstance().createRewardFragment(this, posId, null);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_root, page).commitAllowingStateLoss();
    }
}
