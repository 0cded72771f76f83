package news.media;

import news.model.NewsCard;

/**
 * A video news item: play count and duration (seconds) besides the card fields.
 */
public class VideoNewsData extends NewsCard {
    public int playCount;
    public int duration;
    public String videoUrl;
}
