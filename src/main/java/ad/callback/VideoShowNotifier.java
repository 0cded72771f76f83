/*
 * Runnable that calls the feed listener's onAdShow with the ad id, posted after the show event has
 * been reported.
 */
package ad.callback;

public class VideoShowNotifier implements Runnable {
    public final VideoAdListener owner;
    public final String adId;

    public VideoShowNotifier(VideoAdListener videoListener, String id) {
        this.owner = videoListener;
        this.adId = id;
    }

    @Override
    public void run() {
        this.owner.listener.onAdShow(this.adId);
    }
}
