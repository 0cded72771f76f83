package core.items;

/**
 * One row of the news list: a news card or an ad.
 */
public abstract class FeedItem {
    public static final int TYPE_NEWS = 0;
    public static final int TYPE_EXPRESS_AD = 200;
    public static final int TYPE_NATIVE_AD = 201;

    public abstract int getType();
}
