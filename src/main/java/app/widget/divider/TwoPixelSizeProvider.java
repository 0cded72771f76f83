/*
 * Fixes every divider's size at 2 for all positions, whatever the parent RecyclerView; the
 * decoration held here plays no part in the answer.
 */
package app.widget.divider;

import androidx.recyclerview.widget.RecyclerView;

import com.lordara.commonlibrary.widget.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class TwoPixelSizeProvider implements FlexibleDividerDecoration.SizeProvider {
    public final FlexibleDividerDecoration decoration;

    public TwoPixelSizeProvider(FlexibleDividerDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public int dividerSize(int position, RecyclerView parent) {
        return 2;
    }
}
