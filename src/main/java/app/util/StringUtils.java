/*
 * Tests text for emptiness, counting null, zero length and the word "null" in any case (for
 * example "NULL") as empty, while whitespace such as " " is not empty.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public class StringUtils {
    /**
     * 字符串为空判定
     * @param str 待检测的字符串
     * @return boolean
     */
    public static boolean isEmpty(@Nullable CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else if ("null".equals(str.toString().toLowerCase()))
            return true;
        else if ("".equals(str.toString()))
            return true;
        else
            return TextUtils.isEmpty(str);
    }
}
