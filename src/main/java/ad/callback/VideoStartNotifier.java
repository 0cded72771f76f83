/*
 * Runnable that calls the feed listener's onVideoStart with the ad id, posted from
 * VideoAdListener.onVideoStart.
 */
package ad.callback;

public class VideoStartNotifier implements Runnable {
    public final VideoAdListener owner;
    public final String adId;

    public VideoStartNotifier(VideoAdListener videoListener, String id) {
        this.owner = videoListener;
        this.adId = id;
    }

    @Override
    public void run() {
        this.owner.listener.onVideoStart(this.adId);
    }
}
