/*
 * Converts a Date to whole Unix seconds, dropping the millisecond part, so 1,999 ms becomes 1.
 */
package app.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    public static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<>();

    /**
     * Date转化为时间戳（秒）
     */
    public static long toUnixSeconds(Date date) {
        return new Timestamp(date.getTime()).getTime() / 1000;
    }

}
