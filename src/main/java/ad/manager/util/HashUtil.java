package ad.manager.util;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * MD5 hashing and ids of the news SDK.
 */
public class HashUtil {

    public static String hash(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest(String.valueOf(text).getBytes("UTF-8")));
        } catch (Exception e) {
            return String.valueOf(String.valueOf(text).hashCode());
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    public static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
