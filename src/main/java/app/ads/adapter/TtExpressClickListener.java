/*
 * Reports the show, click and render-failure events of one express feed ad to its load session's
 * callback, tagged with the ad's id. Render success is ignored.
 */
package app.ads.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class TtExpressClickListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final ExpressLoadListener session;
    public final String adId;

    public TtExpressClickListener(ExpressLoadListener loadListener, String adId) {
        this.session = loadListener;
        this.adId = adId;
    }

    @Override
    public void onAdClicked(View view, int i) {
        session.callback.onAdClick(adId);
    }

    @Override
    public void onAdShow(View view, int i) {
        session.callback.onAdShow(adId);
    }

    @Override
    public void onRenderFail(View view, String m, int i) {
        // The SDK passes its message before its code; the two are reordered into the callback's
        // (adId, code, message) form.
        session.callback.onError(adId, i, m);
    }

    @Override
    public void onRenderSuccess(View view, float w, float h) {
    }
}
