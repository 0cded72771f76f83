/*
 * Shared process-wide tracker of app package changes. Listeners added here are held in a list, and
 * the first add registers one package broadcast receiver. Separately, watchInstall tracks a single
 * pending install by posting an InstallPoller on the handler. A new watch or clearPending removes
 * every queued callback, so only one install is polled at a time.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import ad.manager.util.AppContext;
import ad.manager.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class PackageMonitor {

  List<PackageListener> listeners;
  Handler               handler;
  private BroadcastReceiver     receiver;
  PackageListener       pendingListener;
  String                pendingPackage;
  int                   pollCount;
  private boolean               polling;

  /**
   * The holder class defers creating the instance until getInstance is first called.
   */
  private static class PackageMonitorHolder {
    private static final PackageMonitor INSTANCE=new PackageMonitor();

    public static PackageMonitor getInstance() {
      return INSTANCE;
    }
  }

  private PackageMonitor(){
    listeners = new ArrayList<>();
    // The handler is tied to the looper of the thread that first calls getInstance.
    handler = new Handler();
  }

  public static PackageMonitor getInstance() {
    return PackageMonitorHolder.getInstance();
  }

  public void addListener(PackageListener listener) {
    registerReceiver();
    // Adding the same listener twice stores it twice; remove drops one copy.
    if (listener != null)
      listeners.add(listener);
  }

  public void removeListener(PackageListener listener) {
    if (listener != null)
      listeners.remove(listener);
  }

  public void watchInstall(String pkgName, PackageListener listener) {
    if (listener == null || TextUtil.isEmptyOrNull(pkgName))
      return;
    pollCount = 0;
    pendingListener = listener;
    pendingPackage = pkgName;
    // Replacing a watch cancels the earlier poller without notifying the earlier listener.
    handler.removeCallbacksAndMessages(null);
    polling = true;
    handler.postDelayed(new InstallPoller(this), 300);
  }

  public void cancelWatch() {
    if (pendingListener == null || !polling)
      return;
    // Cancelling reports state 2, the same as a poll timeout.
    pendingListener.onStateChanged(pendingPackage, 2);
    clearPending();
  }

  private void registerReceiver() {
    if (receiver != null)
      return;
    receiver = new PackageChangeReceiver(this);
    Context context = AppContext.getContext();
    IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
    filter.addAction(Intent.ACTION_PACKAGE_ADDED);
    filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
    filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
    filter.addDataScheme("package");
    context.registerReceiver(receiver, filter);
  }

  void clearPending() {
    polling = false;
    pollCount = 0;
    pendingListener = null;
    handler.removeCallbacksAndMessages(null);
  }

  public interface PackageListener {

    void onStateChanged(String packageName, int state);
  }

}
