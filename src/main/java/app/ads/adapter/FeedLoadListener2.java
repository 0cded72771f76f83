/*
 * Converts a Baidu native feed load into ExpressAd objects for a FeedAdCallback. Each
 * XAdNativeResponse, up to maxCount, gets a fresh id and a FeedNativeView bound to its data,
 * wrapped in a FeedAdAdapter; other response types are skipped. Null or empty results are reported
 * as -40004, and SDK failures as -40005 with the error code's name.
 */
package app.ads.adapter;

import android.app.Activity;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.XAdNativeResponse;
import com.baidu.mobads.component.FeedNativeView;

import java.util.ArrayList;
import java.util.List;

import ad.callback.AdManager;
import app.util.IdGenerator;
import app.util.ErrorMessages;

public class FeedLoadListener2 implements BaiduNative.FeedLpCloseListener {

    public final AdAdapter.FeedAdCallback callback;
    public final int maxCount;
    public final Activity activity;
    public final BaiduNative[] natives;

    public FeedLoadListener2(BaiduAdapter host, AdAdapter.FeedAdCallback callback, int count, Activity activity, BaiduNative[] natives) {
        this.callback = callback;
        this.maxCount = count;
        this.activity = activity;
        this.natives = natives;
    }

    @Override
    public void onNativeLoad(List<NativeResponse> list) {

        if(null == list || list.isEmpty()) {
            callback.onError(null, -40004, ErrorMessages.get("\u93fd\u9995\ua21f\uac54"));
        }else {
            int index = 0;
            List<AdManager.ExpressAd> ads = new ArrayList<>(list.size());
            for(NativeResponse ad : list) {
                // Skipped responses do not count toward maxCount. Example: with maxCount 2 and
                // responses of type X, other, X, X, the first two X responses are kept and the
                // loop stops at the third.
                if(!(ad instanceof XAdNativeResponse)) continue;
                index++;
                if(index > this.maxCount) {
                    break;
                }
                String id = IdGenerator.generate();
                FeedNativeView feedView = new FeedNativeView(this.activity);
                feedView.setAdData((XAdNativeResponse) ad);
                ads.add(new FeedAdAdapter(this, id, feedView, ad));
            }
            // If no response is an XAdNativeResponse, onAdLoad still runs, with an empty list
            // rather than an error.
            callback.onAdLoad(ads);
        }
    }

    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        callback.onError(null, -40005, nativeErrorCode.name());
    }

    @Override
    public void onAdClick() {
        callback.onAdClick("");
    }

    @Override
    public void onLpClosed() {

    }
}
