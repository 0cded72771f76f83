/*
 * Runnable that calls the feed listener's onAdClick with the ad id, posted from
 * VideoAdListener.onAdClick.
 */
package ad.callback;

public class VideoClickNotifier implements Runnable {
    public final VideoAdListener owner;
    public final String adId;

    public VideoClickNotifier(VideoAdListener videoListener, String id) {
        this.owner = videoListener;
        this.adId = id;
    }

    @Override
    public void run() {
        this.owner.listener.onAdClick(this.adId);
    }
}
