/*
 * Runnable that calls the feed listener's onVideoResume with the ad id, posted from
 * VideoAdListener.onVideoResume.
 */
package ad.callback;

public class VideoResumeNotifier implements Runnable {
    public final VideoAdListener owner;
    public final String adId;

    public VideoResumeNotifier(VideoAdListener videoListener, String id) {
        this.owner = videoListener;
        this.adId = id;
    }

    @Override
    public void run() {
        this.owner.listener.onVideoResume(this.adId);
    }
}
