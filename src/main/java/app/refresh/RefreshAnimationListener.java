/*
 * Decides what follows the refresh animation: while refreshing it starts the refresh drawable and,
 * if the layout allows notification and has a listener, calls onRefresh; if loading is pending it
 * starts the loading animation; otherwise it stops and hides the indicator and resets the layout.
 * In every case the target's top then becomes the current offset.
 */
package app.refresh;

import android.view.View;
import android.view.animation.Animation;

import common.log.DebugLog;

import news.widget.RefreshLayout;

public class RefreshAnimationListener implements Animation.AnimationListener {
	public final RefreshLayout layout ;
	
	public RefreshAnimationListener(RefreshLayout layout){
		this.layout = layout ;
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
			// The null check lets the layout refresh with no listener attached.
			if (RefreshLayout.shouldNotify(layout) && RefreshLayout.getRefreshListener(layout) != null) {
				RefreshLayout.getRefreshListener(layout).onRefresh();
			}
		} else if (RefreshLayout.isLoadingPending(layout)) {
			RefreshLayout.animateLoading(layout);
		} else {
			RefreshLayout.getRefreshDrawable(layout).stop();
			RefreshLayout.getImageView(layout).setVisibility(View.GONE);
			DebugLog.debug(RefreshLayout.getLogTag(),"mRefreshListener clear");
			RefreshLayout.reset(layout);
			
		}
		RefreshLayout.setCurrentOffset(layout, RefreshLayout.getTarget(layout).getTop());


	}

}
