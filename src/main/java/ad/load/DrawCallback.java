/*
 * Receives the native draw ad for one AdLoader.load call, stores it or its error in the shared
 * state and runs the completion check. Its drawList field holds the news list, adList the express
 * ad list and adErrorAlt the express ad error cell, matching the argument order of dispatchResult.
 * A click opens DrawFeedActivity from the stored activity.
 */
package ad.load;

import android.app.Activity;
import android.content.Intent;

import feed.failure.AdError2;
import feed.task.Callbacks;

import com.mob.newssdk.DrawFeedActivity;

import java.util.List;

public class DrawCallback implements ad.callback.AdManager.NativeAdListener {
    public final List adList;
    public final Throwable[] adError;
    public final Throwable[] adErrorAlt;
    public final Activity activity;
    public final Callbacks.Callback callback;
    public final List drawList;
    public final boolean[] finished;
    public final AdLoader loader;
    public final Object[] result;
    public final Throwable[] videoError;

    public DrawCallback(AdLoader loader, Object[] result, List drawList, Throwable[] adError, List adList, Throwable[] adErrorAlt, Throwable[] videoError, Callbacks.Callback callback, boolean[] finished, Activity activity) {
        this.loader = loader;
        this.result = result;
        this.drawList = drawList;
        this.adError = adError;
        this.adList = adList;
        this.adErrorAlt = adErrorAlt;
        this.videoError = videoError;
        this.callback = callback;
        this.finished = finished;
        this.activity = activity;
    }

    @Override // ad.callback.AdManager.NativeAdListener
    public void onLoad(String advId, ad.callback.AdManager.NativeAd ad) {
        // Storing the ad before dispatch lets tryComplete succeed with the news even when no
        // express ads have arrived.
        this.result[0] = ad;
        AdLoader.dispatchResult(this.loader, this.drawList, this.adError[0], this.adList, this.adErrorAlt[0], this.result[0], this.videoError[0], this.callback, this.finished);
    }

    @Override // ad.callback.AdManager.NativeAdListener
    public void onError(String advId, int code, String message) {
        // This error completes the request only if express ads are already in the list; an express
        // failure recorded earlier completes it by itself, otherwise the request keeps waiting.
        this.videoError[0] = new AdError2(code, message);
        AdLoader.dispatchResult(this.loader, this.drawList, this.adError[0], this.adList, this.adErrorAlt[0], this.result[0], this.videoError[0], this.callback, this.finished);
    }

    @Override // ad.callback.AdManager.NativeAdListener
    public void onClick(String pos, int index) {
        Intent intent = new Intent(this.activity, DrawFeedActivity.class);
        this.activity.startActivity(intent);
    }
}
