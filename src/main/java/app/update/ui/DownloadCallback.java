/*
 * Handles the Retrofit result of an update download. On a successful response it streams the body
 * into a file in a fixed folder on external storage. It then switches to the UI thread and either
 * installs that file or shows a failure toast, and dismisses the dialog either way. A network
 * failure shows a different toast and also dismisses the dialog.
 */
package app.update.ui;

import android.os.Environment;

import com.lordara.commonlibrary.R;

import java.io.File;
import java.io.IOException;

import app.util.ApkUtils;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import okhttp3.ResponseBody;

public class DownloadCallback implements Callback<ResponseBody> {

  public final DownloadPresenter presenter;

  public DownloadCallback(DownloadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
    boolean success = false;
    File outputFile = null;

    // A non-success HTTP status skips writing and leaves success false, which leads to the
    // download-failed toast.
    if (response.isSuccessful()) {
      File path = new File(Environment.getExternalStorageDirectory(), "tttj");
      if (!path.exists()) {
        path.mkdirs();
      }
      // 读取原始url为命名
      final String fileName = presenter.url.substring(presenter.url.lastIndexOf("/") + 1);
      outputFile = new File(path, fileName);

      BufferedSink sink = null;
      try {
        sink = Okio.buffer(Okio.sink(outputFile));
        // writeAll drains the body through ProgressSource, so progress updates fire during this
        // copy.
        sink.writeAll(response.body().source());
        success = true;
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (sink != null) {
          try {
            sink.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
        // Runs whether or not the copy threw, so the response body is always released.
        response.body().close();
      }
    }

    // Copied into final locals so the lambda can capture them.
    final boolean finalSuccess = success;
    final File finalOutputFile = outputFile;

    presenter.getView().runOnUiThread(() -> {
      if (finalSuccess) {
        ApkUtils.installApk(presenter.getView().getActivity(), finalOutputFile);
      } else {
        presenter.getView().showToast(R.string.download_apk_fail_toast);
      }
      presenter.getView().dismissDialog();
    });
  }

  @Override
  public void onFailure(Call<ResponseBody> call, Throwable t) {
    presenter.getView().runOnUiThread(() -> {
      presenter.getView().showToast(R.string.download_update_fail_toast);
      presenter.getView().dismissDialog();
    });
  }


}
