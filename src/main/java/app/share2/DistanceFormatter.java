/*
 * Converts meters to kilometers as a string with exactly one decimal, rounded half up. For
 * example, 1250 gives "1.3" and 0 gives "0.0".
 */
package app.share2;

import java.math.BigDecimal;

public class DistanceFormatter {
    /**
     * @param value: Meters
     * @return: kilometers,one float value
     * eg: 1110000 ==> "1110.0"
     */
    public static String formatKilometers(int value) {
        BigDecimal kilo = new BigDecimal(1000);
        BigDecimal dis = new BigDecimal(value);
        BigDecimal result = dis.divide(kilo, 1, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }
}
