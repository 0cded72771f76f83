/*
 * Runnable that calls the feed listener's onVideoPause with the ad id on the UI thread.
 */
package ad.callback;

public class VideoPauseNotifier implements Runnable {
    public final VideoAdListener owner;
    public final String adId;

    public VideoPauseNotifier(VideoAdListener videoListener, String id) {
        this.owner = videoListener;
        this.adId = id;
    }

    @Override
    public void run() {
        this.owner.listener.onVideoPause(this.adId);
    }
}
