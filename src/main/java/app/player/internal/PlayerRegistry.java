/*
 * Holds two process-wide VideoPlayer references, a primary and a secondary. getActivePlayer
 * prefers the secondary when it is set. releaseAll releases the secondary first, then the primary,
 * and clears both.
 */
package app.player.internal;

import com.mob.newssdk.libraries.ydvd.VideoPlayer;

public class PlayerRegistry {
    public static VideoPlayer primaryPlayer;
    public static VideoPlayer secondaryPlayer;

    public static void setPrimaryPlayer(VideoPlayer player) {
        primaryPlayer = player;
    }

    public static void setSecondaryPlayer(VideoPlayer player) {
        secondaryPlayer = player;
    }

    public static VideoPlayer getPrimaryPlayer() {
        return primaryPlayer;
    }

    public static VideoPlayer getSecondaryPlayer() {
        return secondaryPlayer;
    }

    public static void releaseAll() {
        // Each reference is set to null after release, so a second releaseAll call does nothing.
        if (secondaryPlayer != null) {
            secondaryPlayer.release();
            secondaryPlayer = null;
        }

        if (primaryPlayer != null) {
            primaryPlayer.release();
            primaryPlayer = null;
        }

    }

    public static VideoPlayer getActivePlayer() {
        return getSecondaryPlayer() != null ? getSecondaryPlayer() : getPrimaryPlayer();
    }
}
