package app.newsview;

import android.animation.ValueAnimator;

import news.webview.AbstractAdWebActivity;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AbstractAdWebActivity owner;

    public ProgressUpdateListener(AbstractAdWebActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (AbstractAdWebActivity.getCountdownView(owner) != null) {
            AbstractAdWebActivity.getCountdownView(owner).update(animation.getAnimatedFraction(), owner.countdownSeconds);
            // Pauses once delay seconds have played since the last start point. ScrollPlayListener
            // resumes the animator and moves that start point.
            if (AbstractAdWebActivity.isCountdownEnabled(owner) &&
                    (animation.getCurrentPlayTime() - AbstractAdWebActivity.getStartPlayTime(owner) >= AbstractAdWebActivity.getDelayCount(owner) * 1000L)) {
                animation.pause();
            }
        }
    }
}
