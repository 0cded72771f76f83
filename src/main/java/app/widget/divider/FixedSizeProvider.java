/*
 * Supplies one divider color for every item: dividerColor returns the int passed at construction,
 * whatever the position or parent.
 */
package app.widget.divider;

import androidx.recyclerview.widget.RecyclerView;

import com.lordara.commonlibrary.widget.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class FixedSizeProvider implements FlexibleDividerDecoration.ColorProvider {
    public final FlexibleDividerDecoration.Builder decoration;
    public final int value;

    public FixedSizeProvider(FlexibleDividerDecoration.Builder decoration, int value) {
        this.decoration = decoration;
        this.value = value;
    }

    @Override
    public int dividerColor(int position, RecyclerView parent) {
        return value;
    }
}
