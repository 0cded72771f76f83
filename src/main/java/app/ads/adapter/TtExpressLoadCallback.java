/*
 * Collects express feed ads for one request into a shared list and reports them when the requested
 * count is reached. The first batch records its arrival time in timestamps[0], and if it is short,
 * an AdCountChecker is scheduled 200 ms later on the main handler. Batches arriving after that 200
 * ms window are dropped. Each accepted ad gets an id, dislike and interaction listeners, and a
 * TtExpressAdItem wrapper.
 */
package app.ads.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.util.ErrorMessages;
import app.util.IdGenerator;

/**
 * 穿山甲信息流广告加载回调
 */
public class TtExpressLoadCallback implements TTAdNative.NativeExpressAdListener {

    public final AdAdapterImpl adAdapter;
    public final AdAdapter.FeedAdCallback callback;
    public final List ads;
    public final int count;
    public final long[] timestamps;
    public final Activity activity;

    public TtExpressLoadCallback(AdAdapterImpl adAdapter, AdAdapter.FeedAdCallback callback,
                                 List ads, int count, long[] timestamps, Activity activity) {
        this.adAdapter = adAdapter;
        this.callback = callback;
        this.ads = ads;
        this.count = count;
        this.timestamps = timestamps;
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(null, code, message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> adList) {
        if (null == adList || adList.isEmpty()) {
            callback.onError(null, -30002, ErrorMessages.get(""));
            return;
        }

        AdCountChecker checker = new AdCountChecker(this);
        // Zero in the shared array means no batch has arrived yet. Example: a first batch at
        // t=1000 with 2 of 3 ads schedules the check; a second batch at t=1150 is accepted, one at
        // t=1200 is dropped.
        if (0 == timestamps[0]) {
            timestamps[0] = System.currentTimeMillis();
            if (adList.size() < count) {
                // 数量不足时延迟检查
                AdAdapterImpl.getMainHandler(adAdapter).postDelayed(checker, 200L);
            }
        } else {
            if (System.currentTimeMillis() >= timestamps[0] + 200L) {
                return;
            }
        }

        for (TTNativeExpressAd nativeAd : adList) {
            String adId = IdGenerator.generate();
            // The dislike and interaction listeners carry the same adId as the item, so their
            // events match it.
            nativeAd.setDislikeCallback(activity, new DislikeCallback(this, nativeAd, adId));
            nativeAd.setExpressInteractionListener(new ExpressInteractionListener(this, adId));
            ads.add(new TtExpressAdItem(this, adId, nativeAd));
            // The equality test fires onAdLoad once, when the list reaches count; ads beyond count
            // are still added but not reported again.
            if (count == ads.size()) {
                AdAdapterImpl.getMainHandler(adAdapter).removeCallbacks(checker);
                callback.onAdLoad(ads);
            }
        }
    }
}
