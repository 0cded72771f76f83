// Stand-in for the Kuaishou (KsAdSDK) splash ad: a Fragment with a placeholder; reports show start once on screen, then show end.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import standin.ads.AdPlaceholder;

public class KsSplashScreenAd {

    KsSplashScreenAd() {
    }

    public Fragment getFragment(SplashScreenAdInteractionListener listener) {
        SplashFragment fragment = new SplashFragment();
        fragment.listener = listener;
        return fragment;
    }

    public static class SplashFragment extends Fragment {
        SplashScreenAdInteractionListener listener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = AdPlaceholder.view(inflater.getContext(), "Kuaishou splash ad", v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            AdPlaceholder.whenShown(view, () -> {
                if (listener != null) {
                    listener.onAdShowStart();
                    AdPlaceholder.post(() -> {
                        if (listener != null) {
                            listener.onAdShowEnd();
                        }
                    });
                }
            });
            return view;
        }
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();
    }
}
