package app.util;

import java.util.UUID;

public class IdGenerator {

    /**
     * A new request id (32 hex digits).
     */
    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
