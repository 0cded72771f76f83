package ad.manager.util;

import androidx.annotation.Nullable;

public class TextUtil {
    /**
     * Check is or not empty [null or "null"]
     * */
    public static boolean isEmptyOrNull(@Nullable CharSequence text) {
        // Also treats the literal text "null" as empty. The equals check only matches when text is
        // a String.
        return text == null || text.length() == 0 || "null".equals(text);
    }
}
