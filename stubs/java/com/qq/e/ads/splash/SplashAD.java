// Stand-in for the GDT (Tencent Youlianghui) ad SDK splash ad: puts a placeholder in the container, reports present/exposure once on screen, then dismissal.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import standin.ads.AdPlaceholder;

public class SplashAD {
    private final Activity activity;
    private final SplashADListener listener;

    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.listener = listener;
    }

    public void fetchAndShowIn(final ViewGroup container) {
        AdPlaceholder.post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            View view = AdPlaceholder.view(activity, "GDT splash ad", v -> listener.onADClicked());
            container.addView(view);
            AdPlaceholder.whenShown(view, () -> {
                listener.onADPresent();
                listener.onADExposure();
                AdPlaceholder.post(listener::onADDismissed);
            });
        });
    }
}
