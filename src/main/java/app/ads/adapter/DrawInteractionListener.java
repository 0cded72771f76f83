/*
 * Forwards KsDrawAd interaction and playback events for one draw ad to the owning
 * DrawLoadListener's ExpressAdCallback. Each event is tagged with the id generated at load time,
 * so the callback can tell ads apart.
 */
package app.ads.adapter;

import com.kwad.sdk.api.KsDrawAd;

public class DrawInteractionListener implements KsDrawAd.AdInteractionListener {
    public final DrawLoadListener owner;
    public final String adId;

    public DrawInteractionListener(DrawLoadListener adListener, String adId) {
        this.owner = adListener;
        this.adId = adId;
    }

    @Override
    public void onAdShow() {
        owner.callback.onAdShow(adId);
    }

    @Override
    public void onAdClicked() {
        owner.callback.onAdClick(adId);
    }

    @Override
    public void onVideoPlayStart() {
        owner.callback.onVideoStart(adId);
    }

    @Override
    public void onVideoPlayEnd() {
        owner.callback.onVideoComplete(adId);
    }

    @Override
    public void onVideoPlayPause() {
        owner.callback.onVideoPause(adId);
    }

    @Override
    public void onVideoPlayResume() {
        owner.callback.onVideoResume(adId);
    }

    @Override
    public void onVideoPlayError() {
        // Playback failure goes through the same onError as load failures, but with this ad's id
        // instead of null and the fixed code -50003.
        owner.callback.onError(adId, -50003, app.util.ErrorMessages.get(""));
    }

}
