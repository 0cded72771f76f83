/*
 * Callback that receives each player event with its type, provider, level and payload.
 */
package app.player.internal;

public interface PlayerEventListener {
    void dispatchEvent(int type, Object provider, int level, Object... payload);
}
