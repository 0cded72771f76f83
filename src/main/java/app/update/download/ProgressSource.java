package app.update.download;

import java.io.IOException;

import k.C;
import k.f_2;
import k.k_2;

public class ProgressSource extends k_2 {

  public final ProgressResponseBody downloadBody;
  public long totalBytesRead = 0;

  public ProgressSource(ProgressResponseBody responseBody, C delegate) {
    super(delegate);
    downloadBody = responseBody;
  }

  @Override
  public long read(f_2 sink, long byteCount) throws IOException {
    long bytesRead = super.read(sink, byteCount);
    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
    ProgressResponseBody.getListener(downloadBody).onProgressUpdate(totalBytesRead, ProgressResponseBody.getResponseBody(downloadBody).contentLength());
    return bytesRead;
  }
}
