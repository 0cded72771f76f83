package app.update.ui;

import android.os.Environment;

import com.lordara.commonlibrary.R;

import java.io.File;
import java.io.IOException;

import app.util.ApkUtils;

import k.g_2;
import k.s;

import m.E;
import m.b_2;
import m.d_2;

import okhttp3.ResponseBody;

public class DownloadCallback implements d_2<ResponseBody> {

  public final DownloadPresenter presenter;

  public DownloadCallback(DownloadPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(b_2<ResponseBody> call, E<ResponseBody> response) {
    boolean success = false;
    File outputFile = null;

    if (response.c()) {
      File path = new File(Environment.getExternalStorageDirectory(), "tttj");
      if (!path.exists()) {
        path.mkdirs();
      }
      // 读取原始url为命名
      final String fileName = presenter.url.substring(presenter.url.lastIndexOf("/") + 1);
      outputFile = new File(path, fileName);

      g_2 sink = null;
      try {
        sink = s.a(s.b(outputFile));
        sink.a(response.a().source());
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
      }
    }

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
  public void a(b_2<ResponseBody> call, Throwable t) {
    presenter.getView().runOnUiThread(() -> {
      presenter.getView().showToast(R.string.download_update_fail_toast);
      presenter.getView().dismissDialog();
    });
  }


}
