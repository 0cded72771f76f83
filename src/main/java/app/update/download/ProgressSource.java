/*
 * Forwarding source that adds each read's byte count to a running total and, after every read,
 * reports that total with the wrapped body's content length.
 */
package app.update.download;

import java.io.IOException;

import okio.Source;
import okio.Buffer;
import okio.ForwardingSource;

public class ProgressSource extends ForwardingSource {

  public final ProgressResponseBody downloadBody;
  public long totalBytesRead = 0;

  public ProgressSource(ProgressResponseBody responseBody, Source delegate) {
    super(delegate);
    downloadBody = responseBody;
  }

  @Override
  public long read(Buffer sink, long byteCount) throws IOException {
    long bytesRead = super.read(sink, byteCount);
    // At the end of the stream read returns -1, which adds nothing, but the listener is still
    // called once more with the final total.
    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
    ProgressResponseBody.getListener(downloadBody).onProgressUpdate(totalBytesRead, ProgressResponseBody.getResponseBody(downloadBody).contentLength());
    return bytesRead;
  }
}
