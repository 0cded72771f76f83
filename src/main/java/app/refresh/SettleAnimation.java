/*
 * Like ReturnAnimation but aims at the layout's settle offset, moving the target linearly from the
 * start offset.
 */
package app.refresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import news.widget.RefreshLayout;

public class SettleAnimation extends Animation {
	public final RefreshLayout layout;

	public SettleAnimation(RefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void applyTransformation(float interpolatedTime, Transformation t) {
		int target=RefreshLayout.getSettleOffset(layout);
		int distance = RefreshLayout.getStartOffset(layout) + (int) ((target - RefreshLayout.getStartOffset(layout)) * interpolatedTime);
		// setTargetOffset takes a delta, so the current top is subtracted: distance 80 with top 50
		// moves by 30.
		int offset = distance - RefreshLayout.getTarget(layout).getTop();
		RefreshLayout.setTargetOffset(layout, offset, false);
	}

}
