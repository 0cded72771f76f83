package app.videoholder;

import android.view.ViewGroup;

import news.model.NewsCard;

/**
 * Play state of the video row of a holder: which card it shows, at which width and position, and
 * who hears when playing starts or stops.
 */
public class VideoHelper {

    /** Hears play state changes of the bound video. */
    public interface Callback {
        void onPlayStateChanged(boolean playing);
    }

    public ViewGroup container;
    public NewsCard card;
    public int width;
    public boolean autoPlay;
    public int position;
    public boolean playing;
    public Callback callback;

    /** Binds a card; a new card stops what played before. */
    public void bind(ViewGroup container, NewsCard card, int width, boolean autoPlay, int position) {
        if (this.card != card) {
            setPlaying(false);
        }
        this.container = container;
        this.card = card;
        this.width = width;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    /** notifyNow: tell the callback the current state at once. */
    public void setCallback(Callback callback, boolean notifyNow) {
        this.callback = callback;
        if (notifyNow && callback != null) {
            callback.onPlayStateChanged(playing);
        }
    }

    public void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        if (callback != null) {
            callback.onPlayStateChanged(playing);
        }
    }
}
