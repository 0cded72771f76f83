/*
 * Slides the target linearly from the layout's start offset to its refreshing offset minus the
 * base offset, one step per frame.
 */
package app.refresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import news.widget.RefreshLayout;

public class ReturnAnimation extends Animation {
	public final RefreshLayout layout;


	public ReturnAnimation(RefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void applyTransformation(float interpolatedTime, Transformation t) {
		int target = RefreshLayout.getRefreshingOffset(layout) - RefreshLayout.getBaseOffset();
		// At time 0.5 from start 0 to target 120 this is 60; with the top at 40, setTargetOffset
		// gets a delta of 20.
		int distance = RefreshLayout.getStartOffset(layout)+ (int) ((target - RefreshLayout.getStartOffset(layout)) * interpolatedTime);
		int offset = distance - RefreshLayout.getTarget(layout).getTop();
		RefreshLayout.setTargetOffset(layout, offset, false);
	}
}
