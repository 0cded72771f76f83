/*
 * Reacts to an offset animation on a RefreshLayout: shows the indicator image when it starts and,
 * when it ends, either starts the refresh drawable or stops and hides it and resets the layout,
 * then records the target's top as the layout's current offset.
 */
package app.refresh;

import android.view.View;
import android.view.animation.Animation;

import common.log.DebugLog;

import news.widget.RefreshLayout;

public class AdjustAnimationListener implements Animation.AnimationListener {
    public final RefreshLayout layout;

    public AdjustAnimationListener(RefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        RefreshLayout.getImageView(layout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (RefreshLayout.isRefreshing(layout)) {
            RefreshLayout.getRefreshDrawable(layout).start();
        } else {
            RefreshLayout.getRefreshDrawable(layout).stop();
            RefreshLayout.getImageView(layout).setVisibility(View.GONE);
            DebugLog.debug(RefreshLayout.getLogTag(), "mAdjustListener clear");
            RefreshLayout.reset(layout);
        }
        // Runs in both branches so the stored offset matches where the target view actually ended
        // up.
        RefreshLayout.setCurrentOffset(layout, RefreshLayout.getTarget(layout).getTop());
    }

}
