package core.model;

/**
 * One page request of a channel. The field names are the ones AdLoader reads.
 */
public class NewsRequest {
    /** Action: "refresh" or "page_down". */
    public final String app;
    /** Channel id. */
    public final String model;
    /** Page size. */
    public final int flavor;
    /** Express ads wanted with this page. */
    public final int adNum;
    /** "0" for a first page, "1" for a following one. */
    public final String price;
    /** Items already in the list. */
    public final int ab;
    /** Reference publish time, in seconds. */
    public final long param;

    public NewsRequest(String action, String channelId, int pageSize, int adNum, String more, int itemCount, long time) {
        this.app = action;
        this.model = channelId;
        this.flavor = pageSize;
        this.adNum = adNum;
        this.price = more;
        this.ab = itemCount;
        this.param = time;
    }
}
