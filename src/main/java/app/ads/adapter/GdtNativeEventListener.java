/*
 * Forwards one unified native ad's SDK events to the loader's express callback, tagging each with
 * the item's adId. It also relabels the download button whenever the ad's status changes.
 */
package app.ads.adapter;

import android.widget.Button;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

/**
 * 信息流广告事件监听
 */
public class GdtNativeEventListener implements NativeADEventListener {

    public final GdtAdItem adItem;
    public final Button button;

    public GdtNativeEventListener(GdtAdItem adItem, Button button) {
        this.adItem = adItem;
        this.button = button;
    }

    @Override
    public void onADStatusChanged() {
        // Routed through the provider, so the labelling rules stay in updateButtonText.
        GdtAdProvider.updateButtonOf(adItem.loader.provider, button, adItem.data);
    }


    @Override
    public void onADError(AdError adError) {
        // Errors are reported for this ad only, so the other ads in the same load are unaffected.
        adItem.loader.callback.onError(adItem.adId, adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onADExposed() {
        adItem.loader.callback.onAdShow(adItem.adId);
    }

    @Override
    public void onADClicked() {
        adItem.loader.callback.onAdClick(adItem.adId);
    }
}
