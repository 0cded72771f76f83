package app.widget.divider;

import androidx.recyclerview.widget.RecyclerView;

import com.lordara.commonlibrary.widget.recyclerviewflexibledivider.FlexibleDividerDecoration;

/**
 * Returns the value given at construction for every position.
 */
public class FixedSizeProvider implements FlexibleDividerDecoration.b_2 {
    public final FlexibleDividerDecoration.a_2 decoration;
    public final int value;

    public FixedSizeProvider(FlexibleDividerDecoration.a_2 decoration, int value) {
        this.decoration = decoration;
        this.value = value;
    }

    @Override
    public int a(int position, RecyclerView parent) {
        return value;
    }
}
