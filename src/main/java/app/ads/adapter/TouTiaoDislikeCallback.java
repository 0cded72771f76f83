/*
 * When the user picks a dislike reason on a TouTiao express ad, clears the owner's container and
 * reports onAdClose; cancel and refuse do nothing.
 */
package app.ads.adapter;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public class TouTiaoDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    public final ExpressAdLoadListener owner;

    public TouTiaoDislikeCallback(ExpressAdLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(int i, String s) {
        owner.container.removeAllViews();
        owner.listener.onAdClose();
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }
}
