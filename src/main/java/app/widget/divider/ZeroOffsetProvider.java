/*
 * A margin rule for vertical dividers that returns 0 for both the top and bottom margins at every
 * position, so no divider is inset at either end.
 */
package app.widget.divider;

import androidx.recyclerview.widget.RecyclerView;

import com.lordara.commonlibrary.widget.recyclerviewflexibledivider.VerticalDividerItemDecoration;

public class ZeroOffsetProvider implements VerticalDividerItemDecoration.MarginProvider {
    public final VerticalDividerItemDecoration.Builder decoration;

    public ZeroOffsetProvider(VerticalDividerItemDecoration.Builder decoration) {
        this.decoration = decoration;
    }

    @Override
    public int dividerTopMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerBottomMargin(int position, RecyclerView parent) {
        return 0;
    }
}
