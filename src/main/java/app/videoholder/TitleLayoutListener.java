package app.videoholder;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import news.video.VideoNewsHolder;

/**
 * Once laid out, gives the title background the height of the video title over the cover.
 */
public class TitleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoNewsHolder holder;

    public TitleLayoutListener(VideoNewsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        int height = holder.videoTitle.getHeight();
        if (height <= 0) {
            return;
        }
        holder.titleBackground.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams lp = holder.titleBackground.getLayoutParams();
        if (lp != null && lp.height != height) {
            lp.height = height;
            holder.titleBackground.setLayoutParams(lp);
        }
    }
}
