package ad.manager.util;

/**
 * Hands on the strings that the news SDK keeps hidden; it decodes none of them.
 */
public class StringCipher {

    public static String decode(String text) {
        return text;
    }
}
