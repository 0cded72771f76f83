package feed.parser;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import news.media.VideoNewsData;
import news.model.NewsCard;

/**
 * Reads the cards of a news JSON answer ({"code":0,"result":[...]}).
 */
public class AdListParser {

    private final List<NewsCard> cards = new ArrayList<NewsCard>();

    public void parse(JSONObject data) {
        cards.clear();
        JSONArray result = data == null ? null : data.optJSONArray("result");
        if (result == null) {
            return;
        }
        for (int i = 0; i < result.length(); i++) {
            JSONObject item = result.optJSONObject(i);
            if (item != null) {
                cards.add(parseCard(item));
            }
        }
    }

    public static NewsCard parseCard(JSONObject item) {
        String ctype = item.optString("ctype", "news");
        NewsCard card;
        if ("video".equals(ctype) || "video_live".equals(ctype)) {
            VideoNewsData video = new VideoNewsData();
            video.playCount = item.optInt("play_count");
            video.duration = item.optInt("duration");
            video.videoUrl = item.optString("video_url", null);
            card = video;
        } else {
            card = new NewsCard();
        }
        card.cardType = ctype;
        card.docId = item.optString("docid", null);
        card.title = item.optString("title", null);
        card.source = item.optString("source", null);
        card.url = item.optString("url", null);
        card.displayType = item.optInt("dtype");
        card.publishTime = item.optString("date", null);
        card.imageUrl = item.optString("image", null);
        card.thumbnailUrl = item.optString("thumbnail", null);
        card.commentCount = item.optInt("comment_count");
        JSONArray images = item.optJSONArray("image_urls");
        if (images != null) {
            for (int j = 0; j < images.length(); j++) {
                card.imageUrls.add(images.optString(j));
            }
        }
        return card;
    }

    public List<NewsCard> getAds() {
        return cards;
    }
}
