/*
 * Checks every 300 ms whether the watched package has become enabled. It reports state 1 when it
 * has, or state 2 after 600 checks, about 180 seconds; either way the monitor's pending watch is
 * cleared.
 */
package app.download;

public class InstallPoller implements Runnable {
  private final PackageMonitor monitor;

  public InstallPoller(PackageMonitor monitor) {
    this.monitor=monitor;
  }

  @Override
  public void run() {
    monitor.pollCount++;
    if (PackageUtils.isAppEnabled(monitor.pendingPackage)) {
      if (monitor.pendingListener != null)
        monitor.pendingListener.onStateChanged(monitor.pendingPackage, 1);
      monitor.clearPending();
    } else if (monitor.pollCount < 600) {
      monitor.handler.postDelayed(this, 300);
    } else {
      if (monitor.pendingListener != null)
        monitor.pendingListener.onStateChanged(monitor.pendingPackage, 2);
      monitor.clearPending();
    }
  }
}
