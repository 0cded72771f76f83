/*
 * Reports one fixed divider size, the value given at construction, for every position. For
 * example, a value of 8 makes each divider 8, whatever the item.
 */
package app.widget.divider;

import androidx.recyclerview.widget.RecyclerView;

import com.lordara.commonlibrary.widget.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class FixedMarginProvider implements FlexibleDividerDecoration.SizeProvider {
    public final FlexibleDividerDecoration.Builder decoration;
    public final int value;

    public FixedMarginProvider(FlexibleDividerDecoration.Builder decoration, int value) {
        this.decoration = decoration;
        this.value = value;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return value;
    }
}
