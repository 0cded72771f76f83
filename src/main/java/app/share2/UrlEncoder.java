package app.share2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes a string for use as one URL query value (UTF-8, application/x-www-form-urlencoded).
 */
public final class UrlEncoder {

    private UrlEncoder() {
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
