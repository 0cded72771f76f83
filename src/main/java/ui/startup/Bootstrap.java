package ui.startup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.state.State;
import app.state.StateListener;

/**
 * Watches the network for the ad SDK (connectivity broadcasts on the main thread) and tells the
 * listener.
 */
public class Bootstrap {

    private static StateListener listener;
    private static BroadcastReceiver receiver;

    public static synchronized void init(Context context) {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ConnectivityManager manager = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
                StateListener current = listener;
                if (current == null) {
                    return;
                }
                if (info != null && info.isConnected()) {
                    current.onReady(c, State.of(info));
                } else {
                    current.onLost(c);
                }
            }
        };
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void setListener(StateListener stateListener) {
        listener = stateListener;
    }
}
