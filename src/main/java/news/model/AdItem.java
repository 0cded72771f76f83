package news.model;

import app.download.DownloadController;
import base.model.DownloadInfo;

/**
 * An app-download ad of the news feed: the app's package, its download URL and download state.
 */
public class AdItem extends NewsCard {
    public String packageName;
    public String downloadUrl;
    public DownloadInfo downloadInfo;
    public DownloadController downloadController;

    public String getPackageName() {
        return packageName;
    }
}
