package feed.failure;

/**
 * Why a feed ad was not loaded: a code and message.
 */
public class AdError2 extends Exception {
    public final int code;

    public AdError2(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
