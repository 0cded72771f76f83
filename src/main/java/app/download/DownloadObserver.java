package app.download;

import android.database.ContentObserver;
import android.os.Handler;

public class DownloadObserver extends ContentObserver {
  private final DownloadTask task;

  public DownloadObserver(DownloadTask task,Handler handler) {
    super(handler);
    this.task=task;
  }

  /**
   * Called when the observed download row changes; re-queries the
   * download progress of the task.
   */
  @Override
  public void onChange(boolean selfChange) {
    super.onChange(selfChange);
    task.refreshProgress();
  }
}
