/*
 * Reads the owning player's position and duration and passes them with a percentage to onProgress.
 */
package app.player.internal;

import com.mob.newssdk.libraries.ydvd.VideoPlayer;

/**
 * 进度定时任务
 */
public class ProgressTask implements Runnable {
    public final VideoPlayer.ProgressTimer owner;

    public ProgressTask(VideoPlayer.ProgressTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        long current = owner.this$0.getCurrentPositionWhenPlaying();
        long total = owner.this$0.getDuration();
        // A zero duration is treated as 1 to avoid dividing by zero; for example 30,000 of 120,000
        // ms gives 25.
        int progress = (int) (current * 100 / (total == 0 ? 1 : total));

        owner.this$0.onProgress(progress, current, total);
    }
}
