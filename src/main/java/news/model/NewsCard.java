package news.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.card.CardItem;
import core.items.FeedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One news item of the feed, as the news JSON gives it.
 */
public class NewsCard extends FeedItem implements Parcelable, CardItem {
    public String docId;
    public String title;
    public String source;
    public String url;
    /** "news", "video", "video_live", "advertisement"... */
    public String cardType;
    /** Layout: 0 small image, 1 large image, 3 three images, 20-23/2100 video. */
    public int displayType;
    /** "yyyy-MM-dd HH:mm:ss". */
    public String publishTime;
    public String thumbnailUrl;
    public String imageUrl;
    public List<String> imageUrls = new ArrayList<String>();
    public int commentCount;

    public NewsCard() {
    }

    protected NewsCard(Parcel in) {
        docId = in.readString();
        title = in.readString();
        source = in.readString();
        url = in.readString();
        cardType = in.readString();
        displayType = in.readInt();
        publishTime = in.readString();
        thumbnailUrl = in.readString();
        imageUrl = in.readString();
        imageUrls = in.createStringArrayList();
        commentCount = in.readInt();
    }

    @Override
    public int getType() {
        return TYPE_NEWS;
    }

    public boolean isVideo() {
        return "video".equals(cardType) || "video_live".equals(cardType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(docId);
        dest.writeString(title);
        dest.writeString(source);
        dest.writeString(url);
        dest.writeString(cardType);
        dest.writeInt(displayType);
        dest.writeString(publishTime);
        dest.writeString(thumbnailUrl);
        dest.writeString(imageUrl);
        dest.writeStringList(imageUrls);
        dest.writeInt(commentCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewsCard> CREATOR = new Creator<NewsCard>() {
        @Override
        public NewsCard createFromParcel(Parcel in) {
            return new NewsCard(in);
        }

        @Override
        public NewsCard[] newArray(int size) {
            return new NewsCard[size];
        }
    };
}
