/*
 * Turns Mintegral native-advanced events into FeedAdCallback calls, tagging clicks, impressions
 * and closes with the id that MintegralAdapter generated for this load. A successful load is
 * reported as a one-item list holding a FeedViewAdapter built from this listener.
 */
package app.ads.adapter;

import com.mintegral.msdk.out.MTGNativeAdvancedHandler;
import com.mintegral.msdk.out.NativeAdvancedAdListener;

import ad.callback.AdManager;
import app.ads.adapter.AdAdapter.FeedAdCallback;

import java.util.ArrayList;
import java.util.List;

public class NativeAdvancedListenerAdapter implements NativeAdvancedAdListener {

    public final String placementId;
    public final MTGNativeAdvancedHandler handler;
    public final FeedAdCallback listener;

    public NativeAdvancedListenerAdapter(MintegralAdapter adapter, String pid, MTGNativeAdvancedHandler handelr, FeedAdCallback listener) {
        this.placementId = pid;
        this.handler = handelr;
        this.listener = listener;
    }

    /**
     * Full-screen and leave-app events produce no callback.
     */
    @Override
    public void closeFullScreen() {

    }

    @Override
    public void onClick() {
        listener.onAdClick(placementId);
    }

    @Override
    public void onLeaveApp() {
    }

    @Override
    public void showFullScreen() {
    }

    @Override
    public void onLoadSuccessed() {
        final FeedViewAdapter feedViewWrapper = new FeedViewAdapter(this);
        List<AdManager.ExpressAd> ads = new ArrayList<>(1);
        ads.add(feedViewWrapper);
        listener.onAdLoad(ads);
    }

    @Override
    public void onLogImpression() {
        listener.onAdShow(placementId);
    }

    @Override
    public void onLoadFailed(String message) {
        // Load failures carry code -70006, a null first argument and the SDK's message.
        listener.onError(null, -70006, message);
    }

    @Override
    public void onClose() {
        listener.onAdClose(placementId);
    }
}
