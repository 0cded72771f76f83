package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the monitor's listeners when a package is added (1) or removed (3); an awaited install
 * ends the install watch.
 */
public class PackageChangeReceiver extends BroadcastReceiver {
    public final PackageMonitor monitor;

    public PackageChangeReceiver(PackageMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        if (packageName == null) {
            return;
        }
        int state;
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) || Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
            state = 1;
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            state = 3;
        } else {
            return;
        }
        if (state == 1 && packageName.equals(monitor.pendingPackage)) {
            monitor.clearPending();
        }
        List<PackageMonitor.PackageListener> copy = new ArrayList<PackageMonitor.PackageListener>(monitor.listeners);
        for (PackageMonitor.PackageListener listener : copy) {
            listener.onStateChanged(packageName, state);
        }
    }
}
