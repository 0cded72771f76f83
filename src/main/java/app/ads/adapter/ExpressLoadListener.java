/*
 * Collects TTNativeExpressAd batches for a draw request into a list until the requested count is
 * reached, then hands that list to ExpressAdCallback. The list and firstLoadTime belong to the
 * caller and persist across callbacks. A 200 ms window that starts at the first batch decides
 * whether later batches are kept.
 */
package app.ads.adapter;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 模版广告回调类
 */
public class ExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * One-element array so the time of the first batch survives across callbacks; 0 means no batch
     * has arrived yet.
     */
    public final long[] firstLoadTime;
    public final AdAdapter.ExpressAdCallback callback;
    /**
     * Untyped list shared with the caller; it fills with ExpressAdWrapper items and is itself what
     * onAdLoad receives.
     */
    public final List ads;
    public final AdAdapterImpl adapter;
    public final int count;

    public ExpressLoadListener(AdAdapterImpl adapter, AdAdapter.ExpressAdCallback callback, List ads, int count, long[] couldLoadTime) {
        this.adapter = adapter;
        this.callback = callback;
        this.ads = ads;
        this.count = count;
        this.firstLoadTime = couldLoadTime;
    }


    @Override
    public void onError(int code, String message) {
        callback.onError(null, code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        if (list == null || list.isEmpty()) {
            // A null or empty batch is reported as error -30002 with no ad id and leaves the
            // shared state unchanged.
            callback.onError(null,-30002, app.util.ErrorMessages.get(""));
            return;
        }
        ExpressLoadTimeoutTask timeOut = new ExpressLoadTimeoutTask(this);

        // Example: count 3 and a first batch of 2 at t=1000 set firstLoadTime to 1000 and schedule
        // the timeout task 200 ms later. A batch of 1 at t=1150 is kept and brings the list to 3,
        // firing onAdLoad. One arriving at t=1200 or later is dropped.
        if (0 == firstLoadTime[0]) {
            firstLoadTime[0] = System.currentTimeMillis();
            // No timeout is scheduled when the first batch already meets the count.
            if (list.size() < count) {
                AdAdapterImpl.getMainHandler(adapter).postDelayed(timeOut, 200);
            }
        } else {
            if (System.currentTimeMillis() >= firstLoadTime[0] + 200) {
                return;
            }
        }
        for (TTNativeExpressAd ad : list) {
            String adId = app.util.IdGenerator.generate();
            ad.setVideoAdListener(new TtVideoListener(this, adId));
            ad.setCanInterruptVideoPlay(true);
            ad.setExpressInteractionListener(new TtExpressClickListener(this, adId));
            ads.add(new ExpressAdWrapper(this, adId, ad));
            // onAdLoad fires only when the size equals count exactly, checked after each single
            // addition.
            if (count == ads.size()) {
                callback.onAdLoad(ads);
                AdAdapterImpl.getMainHandler(adapter).removeCallbacks(timeOut);
            }
        }
    }
}
