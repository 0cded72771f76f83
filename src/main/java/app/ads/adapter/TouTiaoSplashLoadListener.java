/*
 * Receives the TouTiao splash load result. On success it attaches the interaction listener and
 * puts the splash view into the container; on an error or a timeout it reports onError to the
 * callback.
 */
package app.ads.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.ads.adapter.AdAdapter.SplashAdCallback;
import app.util.ActivityUtil;
import app.util.ErrorMessages;

public class TouTiaoSplashLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAdCallback listener;
    public final ViewGroup container;
    public final Activity activity;

    public TouTiaoSplashLoadListener(AdAdapterImpl adapter, SplashAdCallback listener, Activity activity, ViewGroup container) {
        this.listener = listener;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ttSplashAd) {
        // A null ad or an ended activity returns without any callback, so the caller hears nothing
        // for that load.
        if(ttSplashAd==null){
            return;
        }

        if(!ActivityUtil.isAlive(activity)) {
            return;
        }

        ttSplashAd.setSplashInteractionListener(new TouTiaoSplashInteractionListener(this));
        View view=ttSplashAd.getSplashView();
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void onError(int errorCode, String message) {
        listener.onError(errorCode, message);
    }

    @Override
    public void onTimeout() {
        // A timeout has no SDK code, so a fixed -30000 and an ErrorMessages text are reported.
        listener.onError(-30000, ErrorMessages.get("\u9dd5\uacc8\ua21f\uac54\u7319\u9aa8"));
    }
}
