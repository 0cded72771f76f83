package app.update.download;

import k.C;
import k.h_2;
import k.s;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {

  public final ResponseBody responseBody;
  public DownloadClientFactory.ProgressListener listener;
  public h_2 bufferedSource;

  public ProgressResponseBody(ResponseBody responseBody, DownloadClientFactory.ProgressListener listener) {
    this.responseBody = responseBody;
    this.listener = listener;
  }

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
  public h_2 source() {
    if (bufferedSource == null) {
      bufferedSource = s.a(wrapSource(responseBody.source()));
    }
    return bufferedSource;
  }

  public final C wrapSource(C source) {
    return new ProgressSource(this, source);
  }
}
