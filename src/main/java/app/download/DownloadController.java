/*
 * Drives one ad's download button through states 0 to 5 kept in the ad's download info. Clicks
 * branch on the state to download, install or launch. Task callbacks and package events change the
 * state and call refreshButton, which sets the text and shows it on the bound view.
 */
package app.download;

import android.content.Context;
import android.widget.TextView;

import ad.manager.util.AppContext;
import ad.manager.core.util.ToastUtil;

import base.model.DownloadInfo;
import base.report.AdReporter;

import com.mob.newssdk.R;

import news.model.AdItem;

import java.io.File;

/**
 * Download states: 0 not downloaded, 1 downloading, 2 downloaded,
 * 3 download failed, 4 waiting for install, 5 installed.
 */
public class DownloadController {
  AdItem ad;
  TextView  buttonView;
  private DownloadTask downloadTask;
  private PackageMonitor.PackageListener listener;

  public DownloadController(AdItem ad) {
    this.ad=ad;
    initState();
    registerListener();
  }

  private void registerListener() {

    listener=new PackageStateListener(this);
    PackageMonitor.getInstance().addListener(listener);
  }

  public PackageMonitor.PackageListener getListener() {

    return listener;
  }


  public void setButtonView(TextView button) {
    this.buttonView=button;
  }

  private void initState() {
    // An existing download info is kept, so a controller built again for the same ad resumes its
    // state.
    if (ad.downloadInfo != null) return;
    ad.downloadInfo=new DownloadInfo();
    // An installed and enabled app starts at 5 (open), otherwise at 0.
    int state=PackageUtils.isAppEnabled(ad.getPackageName()) ? 5 : 0;
    ad.downloadInfo.setState(state);
    refreshButton();
  }

  public void handleClick() {
    AdReporter.report(ad, "app_download_click");
    int state=ad.downloadInfo.getState();
    switch (state) {
      case 2:
        openOrInstall();
        break;
      case 5:
        String packageName=ad.getPackageName();
        // The app may have been removed since; then fall back to 0 so the next click downloads
        // again.
        if (PackageUtils.isAppEnabled(packageName)) {
          PackageUtils.launchApp(packageName);
        } else {
          ad.downloadInfo.setState(0);
          refreshButton();
        }
        break;
      case 4:
        openOrInstall();
        break;
      // A download already running ignores the click.
      case 1:
        return;
      case 0:
      case 3:
        startDownload();
        break;
    }
  }

  void openOrInstall() {
    File file=ad.downloadInfo.getFile();
    // A missing or deleted file cannot be installed, so the state returns to 0 for a fresh
    // download.
    if (file == null || !file.exists()) {
      ad.downloadInfo.setState(0);
      refreshButton();
      return;
    }
    PackageUtils.installApk(file);
    PackageMonitor.getInstance().watchInstall(ad.getPackageName(), listener);
  }

  private void startDownload() {
    ad.downloadInfo.setState(1);
    refreshButton();
    ToastUtil.toast(R.string.news_ad_begin_download, false);
    AdReporter.report(ad, "app_download_start");
    // The task is created once and reused, so a retry after failure enqueues a new request on the
    // same task and callback.
    if (downloadTask == null) {
      downloadTask=new DownloadTask(ad.downloadUrl, new DownloadCallbackImpl(this));
    }

    downloadTask.startDownload();
  }

  public void refreshButton() {
    DownloadInfo info=ad.downloadInfo;
    int    state=info.getState();
    Context app=AppContext.getContext();
    switch (state) {
      case 2:
        info.setText(app.getString(R.string.news_ad_download_installing));
        break;
      case 5:
        info.setText(app.getString(R.string.news_ad_download_open));
        break;
      case 4:
        info.setText(app.getString(R.string.news_ad_download_install));
        break;
      case 1:
        // Progress is a fraction: 0.42 shows as 42, and 0 or below shows the plain downloading
        // text.
        int progress=(int) (100 * info.getProgress());
        if (progress <= 0)
          info.setText(app.getString(R.string.news_ad_downloading));
        else
          info.setText(app.getString(R.string.news_ad_download_progress, progress));
        break;
      case 0:
        info.setText(app.getString(R.string.news_ad_download_default));
        break;
      case 3:
        info.setText(app.getString(R.string.news_ad_download_failed));
        break;
    }
    // The text is only pushed when the view's tag is this same AdItem object, so a view tagged
    // with another item keeps its own text.
    if (buttonView != null && ad == buttonView.getTag())
      buttonView.setText(ad.downloadInfo.getText());
  }


}
