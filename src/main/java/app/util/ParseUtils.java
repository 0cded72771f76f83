/*
 * Parses a decimal int, returning def for null, empty, non-numeric or out-of-range text such as
 * "abc" or "3000000000".
 */
package app.util;

import android.text.TextUtils;

public class ParseUtils {
    public static int parseIntOrDefault(String integer, int def) {
        if (TextUtils.isEmpty(integer))
            return def;
        try {
            return Integer.parseInt(integer);
        } catch (Exception e) {
            return def;
        }
    }
}
