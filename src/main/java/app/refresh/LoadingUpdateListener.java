/*
 * Forwards each value of the loading drawable's 0..1 float animator to setProgress, which picks
 * and redraws the matching frame.
 */
package app.refresh;

import android.animation.ValueAnimator;

public class LoadingUpdateListener implements
		ValueAnimator.AnimatorUpdateListener {

	public final LoadingDrawable drawable;
	public LoadingUpdateListener(LoadingDrawable drawable){
		this.drawable = drawable;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		final float value = (Float) valueAnimator.getAnimatedValue();
		drawable.setProgress(value);
	}
}
