/*
 * Starts asynchronous HTTP downloads into a folder and creates the folder if it is missing. Each
 * response goes to FileDownloadCallback together with a timestamped temp file and the final target
 * file. The lazily created shared instance holds one OkHttpClient, so downloads through
 * getInstance share its connections.
 */
package app.share2;

import android.text.TextUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class FileDownloader {
    public interface DownloadListener2 {
        void onProgress(int progress);

        void onDownloadComplete();

        void onDownloadFailed();
    }

    public final OkHttpClient client;
    public static FileDownloader instance;

    public static FileDownloader getInstance() {
        if (instance == null) {
            instance = new FileDownloader();
        }
        return instance;
    }

    public FileDownloader() {
        client = new OkHttpClient();
    }

    public void download(String fileUrl, String filePath, String fileName, DownloadListener2 listener) {
        // If any argument is empty, the method returns without a request and without calling the
        // listener.
        if (TextUtils.isEmpty(fileUrl) || TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileName)) {
            return;
        }
        File folder = new File(filePath);
        if (!folder.exists()) {
            folder.mkdir();
        }
        // The temp name differs from fileName, so a partial download is never visible under the
        // target name.
        String tempName = "temp_" + System.currentTimeMillis();
        File tempFile = new File(folder, tempName);
        File targetFile = new File(folder, fileName);
        Request request = new Request.Builder().url(fileUrl).build();
        Call call = client.newCall(request);
        call.enqueue(new FileDownloadCallback(this, listener, tempFile, targetFile));
    }
}
