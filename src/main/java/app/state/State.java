package app.state;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Kind of network the device is connected through.
 */
public enum State {
    WIFI, MOBILE, OTHER;

    public static State of(NetworkInfo info) {
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return MOBILE;
        }
        return OTHER;
    }
}
