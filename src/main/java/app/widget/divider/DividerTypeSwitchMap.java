/*
 * Fills a table indexed by DividerType ordinal: DRAWABLE gets 1, PAINT 2 and COLOR 3, and any
 * other constant keeps the array default of 0.
 */
package app.widget.divider;

import com.lordara.commonlibrary.widget.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class DividerTypeSwitchMap {
    // maps each divider type ordinal to its switch case index
    public static final int[] DIVIDER_TYPE = new int[FlexibleDividerDecoration.DividerType.values().length];

    static {
        // Separate try blocks mean a constant missing at run time leaves only its own slot at 0.
        try {
            DIVIDER_TYPE[FlexibleDividerDecoration.DividerType.DRAWABLE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            DIVIDER_TYPE[FlexibleDividerDecoration.DividerType.PAINT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            DIVIDER_TYPE[FlexibleDividerDecoration.DividerType.COLOR.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
    }
}
