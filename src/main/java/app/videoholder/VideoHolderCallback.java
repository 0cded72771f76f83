package app.videoholder;

import android.view.View;

import news.video.VideoNewsHolder;

/**
 * While the video plays, the cover's play button and duration line are hidden.
 */
public class VideoHolderCallback implements VideoHelper.Callback {
    public final VideoNewsHolder holder;

    public VideoHolderCallback(VideoNewsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPlayStateChanged(boolean playing) {
        holder.playButton.setVisibility(playing ? View.GONE : View.VISIBLE);
        holder.durationView.setVisibility(playing ? View.GONE : View.VISIBLE);
    }
}
