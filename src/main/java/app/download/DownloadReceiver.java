/*
 * Handles the system download-complete broadcast for one task: it reads the task's own row from
 * DownloadManager, reports success or failure to the task's callback, then detaches the task's
 * listeners.
 */
package app.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Receives download completion broadcasts and reports the final status
 * of the task's download to its callback.
 */
public class DownloadReceiver extends BroadcastReceiver {
  private final DownloadTask task;

  public DownloadReceiver(DownloadTask task) {
    this.task=task;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // The broadcast's id is not checked; the query by the task's id decides, and a row still
    // pending or running matches neither case below and is left alone.
    DownloadManager.Query query        = new DownloadManager.Query().setFilterById(task.getDownloadId());
    Cursor               cursor       = task.getDownloadManager().query(query);
    if (cursor.moveToFirst()) {
      int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

      switch (status) {
        case DownloadManager.STATUS_SUCCESSFUL:
          task.setStatus(2);
          String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));

          // When the row has a local URI, its path replaces the target file; otherwise the
          // destination set at enqueue is kept.
          if (!TextUtils.isEmpty(localUri)) {
            String path = Uri.parse(localUri).getPath();
            if (!TextUtils.isEmpty(path)) {
              task.setTargetFile(new File(path));
            }
          }
          if (task.getCallback()!=null)
            task.getCallback().onComplete(task.getTargetFile());
          task.unregisterListeners();
          break;

        case DownloadManager.STATUS_FAILED:
          task.setStatus(3);
          if (task.getCallback()!=null)
            task.getCallback().onFailed();
          task.unregisterListeners();
          break;
      }
      cursor.close();
    }
  }
}
