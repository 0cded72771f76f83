/*
 * Saves a downloaded update package to disk and hands the result to the UI thread. A successful
 * response is streamed into a fixed folder under the external storage root, which is created if
 * absent. Either outcome is then posted through the view's runOnUiThread as a task:
 * DownloadResultTask after any response, and DownloadFailTask after a transport failure.
 */
package app.update;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 下载回调
 */
public class DownloadCallback implements Callback<ResponseBody> {

    public final UpdatePresenter presenter;

    public final String url;

    public DownloadCallback(UpdatePresenter presenter, String url) {
        this.presenter = presenter;
        this.url = url;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        boolean success = false;
        File file = null;

        if (response.isSuccessful()) {
            File taojinFileFolder = new File(Environment.getExternalStorageDirectory(), "taojin");

            if (!taojinFileFolder.exists()) {
                taojinFileFolder.mkdirs();
            }

            // The file name is the text after the last '/', e.g. ".../dl/app.apk" gives "app.apk";
            // a url with no '/' gives lastIndexOf -1 + 1 = 0, so the whole url is used.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            file = new File(taojinFileFolder, fileName);
            BufferedSink sink = null;

            try {
                sink = Okio.buffer(Okio.sink(file));
                // writeAll drains the whole body into the file on this callback's thread; any
                // exception leaves success false, and the finally block closes the sink either
                // way.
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
            }
        }

        final boolean finalSuccess = success;
        final File finalFile = file;
        // A non-successful response arrives here with success false and file null, so the result
        // task shows the failure toast.
        this.presenter.getView().runOnUiThread(new DownloadResultTask(this, finalSuccess, finalFile));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Transport failures, such as no connection, never touch the disk.
        this.presenter.getView().runOnUiThread(new DownloadFailTask(this));
    }
}
