/*
 * Small URL helpers: a plain query-string parser with a single-key lookup on top, and a builder
 * for android.resource URIs of this app's resources.
 */
package app.share2;

import android.content.ContentResolver;
import android.net.Uri;
import android.text.TextUtils;

import com.lordara.mileage.MileageApplication;

import java.util.HashMap;

public class UrlUtils {
    public static HashMap<String, String> parseQuery(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            int indexOf = url.indexOf("?");
            if (indexOf < 0) {
                return null;
            }
            // Parts come from the text after the first '?', with no decoding; "a?&&" yields no
            // parts and null, while "a?" yields an empty map.
            String[] pairs = url.substring(indexOf + 1).split("&");
            if (pairs.length == 0) {
                return null;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            for (String pair : pairs) {
                // Pairs without a value are dropped and an extra '=' cuts the value: "x=1&y&z=2=3"
                // gives x=1 and z=2; a repeated key keeps its last value.
                String[] keyValue = pair.split("=");
                if (keyValue.length >= 2) {
                    hashMap.put(keyValue[0], keyValue[1]);
                }
            }
            return hashMap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getQueryParam(String url, String key) {
        HashMap<String, String> params = parseQuery(url);
        if (params == null || TextUtils.isEmpty(key)) {
            return null;
        }
        return params.get(key);
    }

    public static String buildResourceUri(int resId) {
        StringBuilder builder = new StringBuilder();
        builder.append(ContentResolver.SCHEME_ANDROID_RESOURCE);
        builder.append("://");
        builder.append(MileageApplication.getAppContext().getPackageName());
        builder.append("/");
        builder.append(resId);
        return Uri.parse(builder.toString()).toString();
    }
}
