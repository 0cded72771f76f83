// Stand-in for the news SDK's video player view (com.mob.newssdk.libraries.ydvd.VideoPlayer), which can't be had:
// it decodes and shows no video; it keeps the position and duration a player would report, and its progress timer
// runs the tree's ProgressTask on the view's thread.
package com.mob.newssdk.libraries.ydvd;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.TimerTask;

import app.player.internal.ProgressTask;

public class VideoPlayer extends FrameLayout {

    public long position;
    public long duration;

    public VideoPlayer(Context context) {
        super(context);
    }

    public void release() {
        position = 0;
        duration = 0;
    }

    public long getCurrentPositionWhenPlaying() {
        return position;
    }

    public long getDuration() {
        return duration;
    }

    /** Called with the percent played; the stand-in has no progress bar to move. */
    public void onProgress(int progress, long position, long duration) {
    }

    public static class ProgressTimer extends TimerTask {
        public final VideoPlayer this$0;

        public ProgressTimer(VideoPlayer player) {
            this$0 = player;
        }

        @Override
        public void run() {
            this$0.post(new ProgressTask(this));
        }
    }
}
