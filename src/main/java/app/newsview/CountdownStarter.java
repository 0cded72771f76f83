package app.newsview;

import ad.manager.AdManager;

import news.webview.AbstractAdWebActivity;

public class CountdownStarter implements AdManager.AdRequestCallback {
    public final AbstractAdWebActivity owner;

    public CountdownStarter(AbstractAdWebActivity owner) {
        this.owner = owner;
    }

    @Override
    public void startCountdown(int second, int delay, Object tag) {
        owner.countdownSeconds = second;
        AbstractAdWebActivity.setDelayCount(owner, delay);
        AbstractAdWebActivity.setCountdownTag(owner, tag);
        AbstractAdWebActivity.setStartPlayTime(owner, 0L);
        AbstractAdWebActivity.getProgressAnimator(owner).setDuration(second * 1000L);
        AbstractAdWebActivity.getProgressAnimator(owner).start();
    }
}
