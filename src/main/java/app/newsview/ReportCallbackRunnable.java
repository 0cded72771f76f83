package app.newsview;

import ad.manager.AdProvider;

public class ReportCallbackRunnable implements Runnable {
    public final AdAnimatorListener listener;
    public final AdProvider callback;

    public ReportCallbackRunnable(AdAnimatorListener listener, AdProvider callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Hands control to the ad provider after reporting finishes or is skipped.
        callback.dispatch();
    }
}
