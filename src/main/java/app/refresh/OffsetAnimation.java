/*
 * Animation that does no transform itself; each frame passes the interpolated time, 0 to 1, to
 * RefreshLayout.animateOffset for the layout given at construction.
 */
package app.refresh;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import news.widget.RefreshLayout;

public class OffsetAnimation extends Animation {
	public final RefreshLayout layout;

	public OffsetAnimation(RefreshLayout layout) {
		this.layout = layout;
	}

	@Override
	public void applyTransformation(float interpolatedTime, Transformation t) {
		RefreshLayout.animateOffset(layout, interpolatedTime);
	}
}
