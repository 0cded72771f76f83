/*
 * Turns package events into the controller's download state, ignoring other packages. Event 1
 * becomes installed (5), 2 becomes waiting for install (4), and 3 resets to not downloaded with
 * progress cleared; any event for the package refreshes the button.
 */
package app.download;

public class PackageStateListener implements PackageMonitor.PackageListener {
  private final DownloadController controller;

  public PackageStateListener(DownloadController controller) {
    this.controller=controller;
  }

  @Override
  public void onStateChanged(String packageName, int state) {
    if (!controller.ad.getPackageName().equals(packageName)) return;
    switch (state) {
      case 1:
        // installed
        controller.ad.downloadInfo.setState(5);
        break;
      case 2:
        // install not detected in time
        controller.ad.downloadInfo.setState(4);
        break;
      case 3:
        controller.ad.downloadInfo.setState(0);
        controller.ad.downloadInfo.setProgress(0F);
        break;
    }
    controller.refreshButton();
  }
}
