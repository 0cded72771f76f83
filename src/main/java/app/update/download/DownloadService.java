package app.update.download;

import m.b.t;
import m.b.u;
import m.b_2;

import okhttp3.ResponseBody;

public interface DownloadService {
  @m.b.e_2
  @t
  b_2<ResponseBody> downloadFile(@u String fileUrl);
}
