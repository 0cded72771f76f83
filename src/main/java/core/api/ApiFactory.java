package core.api;

import ad.load.AdLoader;
import core.model.NewsRequest;
import core.model.NewsResponse;
import feed.task.Loader;
import news.channel.Channel;

/**
 * The loader of a channel's news: news JSON plus feed ads (AdLoader).
 */
public class ApiFactory {

    public static Loader<NewsRequest, NewsResponse> create(Channel channel) {
        return new AdLoader();
    }
}
