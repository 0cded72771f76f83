package codec.text;

/**
 * Hands the payload on unchanged; it encodes nothing.
 */
public class PayloadEncoder {

    public static String encode(String text) {
        return text;
    }
}
