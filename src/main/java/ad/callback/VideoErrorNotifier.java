/*
 * Runnable that passes a single-ad error from VideoAdListener.onError, with the ad id, code and
 * sanitized message, to the feed listener's onError on the UI thread.
 */
package ad.callback;

public class VideoErrorNotifier implements Runnable {
    public final VideoAdListener owner;
    public final String adId;
    public final int errorCode;
    public final String errorMessage;

    public VideoErrorNotifier(VideoAdListener videoListener, String id, int code, String message) {
        this.owner = videoListener;
        this.adId = id;
        this.errorCode = code;
        this.errorMessage = message;
    }

    @Override
    public void run() {
        this.owner.listener.onError(this.adId, this.errorCode, this.errorMessage);
    }
}
