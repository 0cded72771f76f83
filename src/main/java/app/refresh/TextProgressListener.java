/*
 * Copies each value of the width animator into the drawable's halfWidth, which draw uses for the
 * half-width of the bar.
 */
package app.refresh;

import android.animation.ValueAnimator;

public class TextProgressListener implements
		ValueAnimator.AnimatorUpdateListener {
	public final TextLoadingDrawable drawable;

	public TextProgressListener(TextLoadingDrawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		final float value = (Float) animation.getAnimatedValue();
		TextLoadingDrawable.setHalfWidth(drawable, value);
	}

}
