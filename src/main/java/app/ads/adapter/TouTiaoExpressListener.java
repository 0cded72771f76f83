/*
 * Forwards a TouTiao express ad's click, show and render-failure events to the owner's callback,
 * and on render success places the rendered view into the owner's container.
 */
package app.ads.adapter;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.util.ActivityUtil;

public class TouTiaoExpressListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final ExpressAdLoadListener owner;

    public TouTiaoExpressListener(ExpressAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(View view, int i) {
        owner.listener.onAdClick();
    }

    @Override
    public void onAdShow(View view, int i) {
        owner.listener.onAdShow();
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        // The argument order is swapped: the SDK gives the message before the code, and the
        // callback takes the code first.
        owner.listener.onError(i, s);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        // The container is changed only while the activity is alive; otherwise the rendered view
        // is dropped and no callback is made.
        if(ActivityUtil.isAlive(owner.activity)) {
            owner.container.removeAllViews();
            owner.container.addView(view);
        }
    }

}
