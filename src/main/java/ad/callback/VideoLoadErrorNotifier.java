/*
 * Runnable used when the last feed source to answer failed as a whole. A non-empty merged list
 * goes to onAdLoad; an empty one turns into onError with a null id and that source's code and
 * sanitized message.
 */
package ad.callback;

import java.util.List;

public class VideoLoadErrorNotifier implements Runnable {
    public final VideoAdListener owner;
    public final List ads;
    public final int errorCode;
    public final String errorMessage;

    public VideoLoadErrorNotifier(VideoAdListener videoListener, List list, int code, String message) {
        this.owner = videoListener;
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
