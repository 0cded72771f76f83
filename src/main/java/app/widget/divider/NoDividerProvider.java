package app.widget.divider;

import androidx.recyclerview.widget.RecyclerView;

import com.lordara.commonlibrary.widget.recyclerviewflexibledivider.FlexibleDividerDecoration;

/**
 * Answers false for every position and parent.
 */
public class NoDividerProvider implements FlexibleDividerDecoration.g_2 {
    public final FlexibleDividerDecoration.a_2 decoration;

    public NoDividerProvider(FlexibleDividerDecoration.a_2 decoration) {
        this.decoration = decoration;
    }

    @Override
    public boolean a(int position, RecyclerView parent) {
        return false;
    }
}
