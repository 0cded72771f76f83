/*
 * Builds a Retrofit DownloadService whose OkHttp client wraps each response body so reads report
 * progress to the given listener. Each call builds a new client, while all services share one
 * single-thread executor for Retrofit callbacks, so those callbacks run one at a time.
 */
package app.update.download;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;

public class DownloadClientFactory {

    public interface ProgressListener {
        void onProgressUpdate(long bytesRead, long contentLength);
    }

    private static final ExecutorService CALLBACK_EXECUTOR = Executors.newFixedThreadPool(1);

    public static DownloadService createDownloadService(ProgressListener listener) {
        // Read and connect timeouts are 5 seconds each, so a stall longer than that fails the
        // call.
        OkHttpClient client = new OkHttpClient().newBuilder()
          .readTimeout(5, TimeUnit.SECONDS)
          .connectTimeout(5, TimeUnit.SECONDS)
          .addInterceptor(new ProgressInterceptor(listener))
          .build();

        Retrofit.Builder builder = new Retrofit.Builder();
        // Absolute URLs passed through @Url override this base; the builder still requires one.
        builder.baseUrl("https://downloads.example/");
        builder.client(client);
        builder.callbackExecutor(CALLBACK_EXECUTOR);
        Retrofit retrofit = builder.build();

        return retrofit.create(DownloadService.class);
    }
}
