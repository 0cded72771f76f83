/*
 * Retrofit GET of a caller-given URL, streamed so the body is not held whole in memory.
 */
package app.update.download;

import retrofit2.http.Streaming;
import retrofit2.http.Url;
import retrofit2.Call;

import okhttp3.ResponseBody;

public interface DownloadService {
  @retrofit2.http.GET
  @Streaming
  Call<ResponseBody> downloadFile(@Url String fileUrl);
}
