/*
 * Runnable used when the last source to answer failed as a whole. It delivers the merged ads if
 * the list is non-empty, and otherwise reports that error with a null id, so the listener receives
 * exactly one of the two.
 */
package ad.callback;

import java.util.List;

public class NativeLoadNotifier implements Runnable {
    public final NativeAdCallback owner;
    public final List ads;
    public final int errorCode;
    public final String errorMessage;

    public NativeLoadNotifier(NativeAdCallback callback, List list, int code, String message) {
        this.owner = callback;
        this.ads = list;
        this.errorCode = code;
        this.errorMessage = message;
    }

    @Override
    public void run() {
        if (!this.ads.isEmpty()) {
            this.owner.listener.onAdLoad(this.ads);
        } else {
            this.owner.listener.onError(null, this.errorCode, this.errorMessage);
        }
    }
}
