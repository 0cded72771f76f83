package feed.fetch;

import android.net.Uri;

import ad.manager.SdkInfo;
import app.http.HttpClient;
import app.http.ResponseHandler;

/**
 * Sends the news feed request of one page to the news server (GET feedUrl/news/feed).
 */
public class AdFetcher {

    public static final String PATH = "/news/feed";

    private static final HttpClient CLIENT = new HttpClient();

    /**
     * @param action    "refresh" or "page_down"
     * @param channelId channel id
     * @param count     page size
     * @param more      "0" first page, "1" a following one
     * @param offset    items already in the list
     * @param time      reference publish time (seconds)
     */
    public static void fetch(String action, String channelId, int count, String more, int offset, long time, ResponseHandler handler) {
        String url = Uri.parse(SdkInfo.getInstance().getFeedUrl() + PATH).buildUpon()
                .appendQueryParameter("action", action)
                .appendQueryParameter("channel", channelId)
                .appendQueryParameter("count", String.valueOf(count))
                .appendQueryParameter("more", more)
                .appendQueryParameter("offset", String.valueOf(offset))
                .appendQueryParameter("time", String.valueOf(time))
                .build().toString();
        CLIENT.get(url, handler);
    }
}
