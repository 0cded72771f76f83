/*
 * Reports Mintegral splash load failures to a SplashAdCallback as -70001 with the SDK message; a
 * successful load produces no callback here.
 */
package app.ads.adapter;

import com.mintegral.msdk.out.MTGSplashLoadListener;

public class MintegralSplashLoadListener implements MTGSplashLoadListener {
    public final AdAdapter.SplashAdCallback callback;

    public MintegralSplashLoadListener(MintegralAdapter adapter, AdAdapter.SplashAdCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onLoadSuccessed(int i) {

    }

    @Override
    public void onLoadFailed(String message, int i) {
        callback.onError(-70001, message);
    }
}
