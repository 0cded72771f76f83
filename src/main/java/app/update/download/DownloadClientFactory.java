package app.update.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import m.G;

import okhttp3.OkHttpClient;

public class DownloadClientFactory {

    public interface ProgressListener {
        void onProgressUpdate(long bytesRead, long contentLength);
    }

    public static DownloadService createDownloadService(ProgressListener listener) {
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        OkHttpClient client = new OkHttpClient().newBuilder()
          .readTimeout(5, TimeUnit.SECONDS)
          .connectTimeout(5, TimeUnit.SECONDS)
          .addInterceptor(new ProgressInterceptor(listener))
          .build();

        G.a_2 builder = new G.a_2();
        builder.a("https://downloads.example/");
        builder.a(client);
        builder.a(executorService);
        G retrofit = builder.a();

        return retrofit.a(DownloadService.class);
    }
}
