package app.util;

/**
 * Hands on the strings that the code keeps hidden; it decodes none of them.
 */
public class ErrorMessages {

    public static String get(String text) {
        return text;
    }
}
