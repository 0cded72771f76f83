package app.newsview;

import android.animation.Animator;

import ad.manager.AdConfig;
import ad.manager.AdManager;
import ad.manager.AdProvider;
import ad.manager.SdkInfo;
import ad.manager.util.HttpClient;

import codec.text.PayloadEncoder;

import news.webview.AbstractAdWebActivity;

public class AdAnimatorListener implements Animator.AnimatorListener {
    public final AbstractAdWebActivity owner;
    public long startTime;

    public AdAnimatorListener(AbstractAdWebActivity owner) {
        this.owner = owner;
        this.startTime = 0;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The countdown counts only if it really ran its length. Elapsed wall time must reach
        // seconds*1000 minus 100 ms, e.g. 15 s needs 14900 ms. A startTime of 0 means it never
        // started.
        if (AbstractAdWebActivity.getCountdownView(owner) != null && startTime > 0 &&
                System.currentTimeMillis() - startTime >= owner.countdownSeconds * 1000 - 100) {
            final AdProvider callback = AdManager.getInstance().getAdProvider();
            if (callback == null) {
                return;
            }
            Runnable onDone = new ReportCallbackRunnable(this, callback);
            // send to report server
            AdConfig config = AdManager.getInstance().initAndGetConfig();
            // With reporting off, the completion runs at once.
            if (config.getSettings().isReportEnabled()) {
                StringBuilder sBuilder = new StringBuilder();
                // The body reads uid=<id>&i=<session>&t=news&e=3, and a null user id becomes
                // empty.
                sBuilder.append("uid=").append(config.getUserId() == null ? "" : config.getUserId()).append("&");
                sBuilder.append("i=").append(AbstractAdWebActivity.getSessionId(owner)).append("&");
                sBuilder.append("t=").append("news").append("&");
                sBuilder.append("e=").append(3);
                byte[] body = PayloadEncoder.encode(sBuilder.toString()).getBytes();

                // The handler runs the completion on the main looper.
                HttpClient.getInstance().post(null,
                        SdkInfo.getInstance().getReportUrl() + "/open/report",
                        null, null,
                        body, "text/plain", new ReportResponseHandler(this, owner.getMainLooper(), onDone));
            } else {
                onDone.run();
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (AbstractAdWebActivity.getCountdownView(owner) != null) {
            // Records the wall-clock start that onAnimationEnd checks against.
            startTime = System.currentTimeMillis();
            AbstractAdWebActivity.getCountdownView(owner).setTag(AbstractAdWebActivity.getCountdownTag(owner));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
