package app.newsview;

import android.view.View;

import com.mob.newssdk.core.newweb.LiteWebView;

import news.webview.AbstractAdWebActivity;

public class ScrollPlayListener implements LiteWebView.ScrollListener {
    public final AbstractAdWebActivity owner;

    public ScrollPlayListener(AbstractAdWebActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onScrollChanged(View view, int l, int t, int oldl, int oldt) {
        if (AbstractAdWebActivity.isCountdownEnabled(owner)) {
            if (AbstractAdWebActivity.getProgressAnimator(owner).isPaused()) {
                AbstractAdWebActivity.getProgressAnimator(owner).resume();
            }
            // Any scroll resumes a paused countdown and restarts the delay window from the current
            // play time.
            AbstractAdWebActivity.setStartPlayTime(owner, AbstractAdWebActivity.getProgressAnimator(owner).getCurrentPlayTime());
        }
    }
}
