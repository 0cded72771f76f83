/*
 * Runs one update download. startDownload builds a service that reports progress back to this
 * presenter and enqueues the call with a DownloadCallback. cancel stops the stored call and closes
 * the dialog, and retry starts a fresh call.
 */
package app.update.ui;

import app.base.presenter.BasePresenter;
import app.update.download.DownloadClientFactory;
import app.update.download.DownloadService;

import retrofit2.Call;

import okhttp3.ResponseBody;

public class DownloadPresenter extends BasePresenter<DownloadView> implements Downloadable,
  DownloadClientFactory.ProgressListener {
  public String url;

  public Call<ResponseBody> call;

  public DownloadPresenter(String url) {
    this.url = url;
  }


  @Override
  public void onProgressUpdate(long bytesRead, long contentLength) {
    // An unknown (-1) or zero length skips the update and avoids dividing by zero. For example,
    // 512 of 2048 bytes gives 25.
    if (contentLength <= 0) {
      return;
    }
    getView().runOnUiThread(() -> getView().setProgress((int) (100L * bytesRead / contentLength)));
  }

  public final void startDownload() {
    DownloadService service = DownloadClientFactory.createDownloadService(this);
    call = service.downloadFile(url);
    call.enqueue(new DownloadCallback(this));
  }

  /**
   * call stays null until the first startDownload; the dialog is dismissed in either case.
   */
  public void cancel() {
    if (call != null) {
      call.cancel();
    }
    getView().dismissDialog();
  }

  public void retry() {
    startDownload();
  }

}
