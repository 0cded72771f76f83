/*
 * Runnable that hands the merged feed ads to the listener's onAdLoad once every expected source
 * has answered, without checking whether the list is empty.
 */
package ad.callback;

import java.util.List;

public class VideoLoadNotifier implements Runnable {
    public final VideoAdListener owner;
    public final List ads;

    public VideoLoadNotifier(VideoAdListener videoListener, List list) {
        this.owner = videoListener;
        this.ads = list;
    }

    @Override
    public void run() {
        this.owner.listener.onAdLoad(this.ads);
    }
}
