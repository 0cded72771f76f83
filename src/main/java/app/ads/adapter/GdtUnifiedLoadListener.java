/*
 * Receives unified native ad load results and wraps each ad in a GdtAdItem under a freshly
 * generated id. The whole list goes to the express callback in one onAdLoad call, and failures are
 * reported with a null ad id. The items keep a reference to this listener to reach the activity,
 * provider and callback later.
 */
package app.ads.adapter;

import android.app.Activity;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import ad.callback.AdManager;
import app.util.ErrorMessages;
import app.util.IdGenerator;

import java.util.ArrayList;
import java.util.List;

public class GdtUnifiedLoadListener implements NativeADUnifiedListener {

    public final AdAdapter.ExpressAdCallback callback;
    public final GdtAdProvider provider;
    public final Activity activity;

    public GdtUnifiedLoadListener(GdtAdProvider provider, AdAdapter.ExpressAdCallback callback, Activity activity) {
        this.provider = provider;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // A null or empty list is reported as error -20000, never as an empty success.
        if (list == null || list.isEmpty()) {
            callback.onError(null, -20000, ErrorMessages.get(""));
            return;
        }
        List<AdManager.FeedAd> ads = new ArrayList<>(list.size());
        for (NativeUnifiedADData nativeUnifiedADData : list) {
            // Each ad gets its own id, so later show, click, video and error events can be matched
            // to it.
            String adId = IdGenerator.generate();
            ads.add(new GdtAdItem(this, adId, nativeUnifiedADData));
        }
        callback.onAdLoad(ads);
    }

    @Override
    public void onNoAD(AdError adError) {
        callback.onError(null, adError.getErrorCode(), adError.getErrorMsg());
    }
}
