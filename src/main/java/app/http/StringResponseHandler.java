/*
 * Decodes the response bytes as UTF-8 and passes the text to the String onSuccess overload that
 * subclasses implement.
 */
package app.http;

import java.io.UnsupportedEncodingException;

public abstract class StringResponseHandler extends ResponseHandler {

    public static String decodeString(byte[] responseBody) {
        try {
            String content = responseBody == null ? null : new String(responseBody, "utf-8");
            return content != null && content.startsWith("\ufeff") ?
                    content.substring(1) : content;
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public abstract void onSuccess(String content);

    @Override
    public void onSuccess(byte[] responseBody) {
        onSuccess(decodeString(responseBody));
    }
}
