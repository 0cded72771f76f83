/*
 * A visibility rule that never hides a divider: shouldHideDivider answers false for every
 * position, so each item keeps its divider.
 */
package app.widget.divider;

import androidx.recyclerview.widget.RecyclerView;

import com.lordara.commonlibrary.widget.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class NoDividerProvider implements FlexibleDividerDecoration.VisibilityProvider {
    public final FlexibleDividerDecoration.Builder decoration;

    public NoDividerProvider(FlexibleDividerDecoration.Builder decoration) {
        this.decoration = decoration;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }
}
