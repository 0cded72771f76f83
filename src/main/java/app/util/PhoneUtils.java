package app.util;

import java.util.regex.Pattern;

/**
 * Phone-number checks for the bind-phone screen.
 */
public class PhoneUtils {

    /** A mainland mobile number: 11 digits, starting 13..19. */
    public static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
