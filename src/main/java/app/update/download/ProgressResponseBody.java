/*
 * Response body that forwards type and length to the wrapped body and exposes its bytes through a
 * ProgressSource, which reports running totals to the listener. The buffered source is created on
 * the first source() call and reused afterwards, so all reads share one running total.
 */
package app.update.download;

import okio.Source;
import okio.BufferedSource;
import okio.Okio;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {

  public final ResponseBody responseBody;
  public DownloadClientFactory.ProgressListener listener;
  public BufferedSource bufferedSource;

  public ProgressResponseBody(ResponseBody responseBody, DownloadClientFactory.ProgressListener listener) {
    this.responseBody = responseBody;
    this.listener = listener;
  }

  /**
   * Static accessors that ProgressSource uses to reach the wrapped body and the listener.
   */
  public static ResponseBody getResponseBody(ProgressResponseBody body) {
    return body.responseBody;
  }

  public static DownloadClientFactory.ProgressListener getListener(ProgressResponseBody body) {
    return body.listener;
  }

  @Override
  public MediaType contentType() {
    return responseBody.contentType();
  }

  @Override
  public long contentLength() {
    return responseBody.contentLength();
  }

  @Override
  public BufferedSource source() {
    if (bufferedSource == null) {
      bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
    }
    return bufferedSource;
  }

  public final Source wrapSource(Source source) {
    return new ProgressSource(this, source);
  }
}
