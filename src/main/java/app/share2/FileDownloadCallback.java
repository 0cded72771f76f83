/*
 * Handles an OkHttp download response by streaming the body into a temporary file, reporting
 * percentage progress, and then renaming the file to its target name. A failed request, an
 * unsuccessful status or any exception while writing ends in onDownloadFailed. On the write path
 * the partial temp file is deleted. Listener calls run on the thread OkHttp uses to deliver the
 * callback.
 */
package app.share2;

import app.base.util.IoUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class FileDownloadCallback implements Callback {
    public final FileDownloader downloader;
    public final FileDownloader.DownloadListener2 listener;
    public final File tempFile;
    public final File targetFile;

    public FileDownloadCallback(FileDownloader downloader, FileDownloader.DownloadListener2 listener, File tempFile, File targetFile) {
        this.downloader = downloader;
        this.listener = listener;
        this.tempFile = tempFile;
        this.targetFile = targetFile;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (listener != null) {
            listener.onDownloadFailed();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream is = null;
        byte[] buf = new byte[1024];
        int len;
        FileOutputStream fos = null;
        try {
            if (!response.isSuccessful()) {
                // Throwing here sends a bad status through the same catch block, so the temp file
                // is deleted and failure is reported.
                throw new IOException("Unexpected response code " + response.code());
            }
            is = response.body().byteStream();
            long total = response.body().contentLength();
            fos = new FileOutputStream(tempFile);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // For example, 512 of 2048 bytes gives 25. Progress is only reported when total is
                // positive, because contentLength is -1 when the length is unknown.
                int progress = (int) (sum * 1.0f / total * 100);
                //下载中
                if (listener != null && total > 0) {
                    listener.onProgress(progress);
                }
            }
            fos.flush();
            //下载完成
            tempFile.renameTo(targetFile);
            if (listener != null) {
                listener.onDownloadComplete();
            }
        } catch (Exception e) {
            e.printStackTrace();
            IoUtils.delete(tempFile);
            if (listener != null) {
                listener.onDownloadFailed();
            }
        } finally {
            // The body stream, the file stream and the response are closed on both the success and
            // the failure path.
            IoUtils.closeQuietly(is, fos, response);
        }
    }
}
