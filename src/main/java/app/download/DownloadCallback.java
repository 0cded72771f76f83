/*
 * Receives a download's progress updates, its finished file, or its failure.
 */
package app.download;

import base.model.DownloadProgress;

import java.io.File;

public interface DownloadCallback {
  void onProgress(DownloadProgress progress);

  void onComplete(File file);

  void onFailed();
}
