package app.state;

import android.content.Context;

/**
 * Told when the network comes up and when it goes away.
 */
public interface StateListener {

    void onReady(Context context, State state);

    void onLost(Context context);
}
