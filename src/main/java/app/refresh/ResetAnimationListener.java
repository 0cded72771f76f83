/*
 * At animation start stops the refresh drawable; at the end clears refreshing, puts the refresh
 * drawable back in the image view, stores the target's top as the current offset and shifts the
 * image view back to a top of 0.
 */
package app.refresh;

import android.view.animation.Animation;

import news.widget.RefreshLayout;

public class ResetAnimationListener implements Animation.AnimationListener {
	public final RefreshLayout layout ;
	
	public ResetAnimationListener(RefreshLayout layout){
		this.layout = layout ;
	}
	
	
	@Override
	public void onAnimationStart(Animation animation) {
		RefreshLayout.getRefreshDrawable(this.layout).stop();
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		RefreshLayout.setRefreshing(this.layout, false);
		RefreshLayout.getImageView(this.layout).setImageDrawable(RefreshLayout.getRefreshDrawable(this.layout));
		RefreshLayout.setCurrentOffset(this.layout, RefreshLayout.getTarget(this.layout).getTop());
		int offset = 0 - RefreshLayout.getImageView(this.layout).getTop();
		RefreshLayout.getImageView(this.layout).offsetTopAndBottom(offset);
		
	}
}
