/*
 * Runnable that calls the feed listener's onVideoComplete with the ad id, posted after completion
 * has been reported.
 */
package ad.callback;

public class VideoCompleteNotifier implements Runnable {
    public final VideoAdListener owner;
    public final String adId;

    public VideoCompleteNotifier(VideoAdListener videoListener, String id) {
        this.owner = videoListener;
        this.adId = id;
    }

    @Override
    public void run() {
        this.owner.listener.onVideoComplete(this.adId);
    }
}
