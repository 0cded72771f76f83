/*
 * Runs one download through the system DownloadManager and reports it to a callback. startDownload
 * enqueues a request into the app's external Downloads directory, then registers a completion
 * receiver and a content observer on the download's row. Observer changes lead to queryProgress,
 * which sends progress; the receiver sends completion or failure and calls unregisterListeners.
 * The status field goes back to 0 on each start and is set to 2 or 3 by the receiver, after which
 * progress is no longer reported.
 */
package app.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import ad.manager.util.AppContext;

import base.model.DownloadProgress;

import java.io.File;

public class DownloadTask {
  private DownloadManager downloadManager;
  private long            downloadId;
  private String          url;
  // 2 = finished, 3 = failed
  private int             status;
  private DownloadProgress progress;
  private Context         context;
  private Cursor          cursor;
  private ContentObserver observer;
  private BroadcastReceiver  receiver;
  private File targetFile;
  private DownloadCallback callback;
  private Handler handler;

  public DownloadTask(String url, DownloadCallback callback) {
    this.progress = new DownloadProgress();
    this.status = 0;
    this.receiver = new DownloadReceiver(this);
    this.context = AppContext.getContext();
    this.url = url;
    this.callback = callback;
    // A no-argument Handler binds to the looper of the constructing thread, so observer
    // notifications arrive on that thread.
    this.handler= new Handler();
  }

  long getDownloadId() {
    return downloadId;
  }

  DownloadManager getDownloadManager() {
    return downloadManager;
  }

  void setStatus(int status) {
    this.status = status;
  }

  DownloadCallback getCallback(){
    return callback;
  }

  File getTargetFile() {
    return targetFile;
  }

  void setTargetFile(File file) {
    targetFile=file;
  }

  /**
   * Register listener for download status and progress
   */
  private void registerObserver() {
    DownloadManager.Query query = new DownloadManager.Query();
    query.setFilterById(downloadId);
    // This cursor is kept open in a field so its content observer stays registered until
    // unregisterListeners closes it.
    cursor = downloadManager.query(query);
    observer = new DownloadObserver(this,handler);
    cursor.registerContentObserver(observer);
  }

  /**
   * Unregister listener when the download is completed and
   * there is no need to track progress
   */
  void unregisterListeners() {
    context.unregisterReceiver(receiver);
    cursor.unregisterContentObserver(observer);
    cursor.close();
  }

  /**
   * Initiates a download request
   */
  public void startDownload() {
    if (TextUtils.isEmpty(url))
      return;
    status = 0;

    String     filename = resolveFileName(url);
    targetFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename);
    progress.setFile(targetFile);
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
            .setAllowedOverRoaming(true)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
            .setDestinationUri(Uri.fromFile(targetFile));
    downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    // The returned id is what the receiver and the progress queries filter on.
    downloadId = downloadManager.enqueue(request);

    context.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    registerObserver();
  }

  /**
   * Called from the download observer whenever the download row changes.
   */
  void refreshProgress() {
    queryProgress();
  }

  /**
   * This method queries the completed and total sizes of the actual
   * download and passes them to the callback.
   */
  private void queryProgress() {
    DownloadManager.Query query = new DownloadManager.Query().setFilterById(getDownloadId());

    // This local cursor shadows the field, so closing it does not touch the observed cursor.
    Cursor cursor = null;
    try {
      cursor = getDownloadManager().query(query);
      if (cursor != null && cursor.moveToFirst()) {
        int total_size = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
        int bytes_so_far = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        int progress_status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        this.progress.setTotalSize(total_size);
        this.progress.setDownloadedBytes(bytes_so_far);
        // For example, 512 of 2048 bytes gives 0.25.
        this.progress.setProgress(bytes_so_far * 1.0F / total_size);
        this.progress.setStatus(progress_status);
        // No progress is sent after completion or failure, nor while the total size is not yet
        // positive.
        if (status != 2 && status != 3 && total_size > 0) {
          if (callback != null) callback.onProgress(progress);
        }
      }
    } catch (Exception e) {
    } finally {
      if (cursor != null) cursor.close();
    }
  }

  private String resolveFileName(String downloadUrl) {
    // Takes the text after the last slash, so a/b/app.apk gives app.apk; a URL with no slash
    // yields the whole string.
    String filename = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
    // An empty name, as when the URL ends with a slash, or a dot segment is replaced by the
    // current time in milliseconds.
    if (TextUtils.isEmpty(filename) || ".".equals(filename) || "..".equals(filename)) {
      filename = String.valueOf(System.currentTimeMillis());
    }

    return filename;
  }
}
