/*
 * Receives a KsLoadManager splash result and hosts it as a Fragment inside the caller's container.
 * Failures go to SplashAdCallback, with distinct codes for a missing ad and a missing fragment.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashLoadListener implements KsLoadManager.SplashScreenAdListener {
    public final Activity activity;
    public final AdAdapter.SplashAdCallback callback;
    public final ViewGroup container;

    public SplashLoadListener(AdSdkAdapter adapter, AdAdapter.SplashAdCallback adListener, ViewGroup container, Activity activity) {
        this.callback = adListener;
        this.container = container;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
        if (ksSplashScreenAd == null) {
            callback.onError(-50005, app.util.ErrorMessages.get(""));
            return;
        }

        // The interaction listener is attached when the fragment is created, so display events
        // reach the same callback as load errors.
        Fragment splashAdView = ksSplashScreenAd.getFragment(new SplashInteractionListener(this));
        if (splashAdView == null) {
            callback.onError(-50004, app.util.ErrorMessages.get(""));
            return;
        }

        // The container gets a fixed id so the transaction can target it, and both calls must use
        // the same constant. The activity must be a FragmentActivity or the cast throws
        // ClassCastException. commitNowAllowingStateLoss runs the replace at once and does not
        // throw if state was already saved.
        container.setId(59244);
        ((FragmentActivity) this.activity).getSupportFragmentManager().beginTransaction().replace(59244, splashAdView).commitNowAllowingStateLoss();
    }
}
