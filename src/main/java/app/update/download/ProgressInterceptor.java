/*
 * Interceptor that sends the request on unchanged and replaces the response body with a
 * ProgressResponseBody, so reading the body reports byte counts to the listener.
 */
package app.update.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {
  public DownloadClientFactory.ProgressListener listener;

  public ProgressInterceptor(DownloadClientFactory.ProgressListener listener) {
    this.listener = listener;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Response originalResponse = chain.proceed(chain.request());
    return originalResponse
      .newBuilder()
      .body(new ProgressResponseBody(originalResponse.body(), listener))
      .build();
  }
}
