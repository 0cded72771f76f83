package app.widget.divider;

import androidx.recyclerview.widget.RecyclerView;

import com.lordara.commonlibrary.widget.recyclerviewflexibledivider.VerticalDividerItemDecoration;

/**
 * Both methods return 0 for every position and parent.
 */
public class ZeroOffsetProvider implements VerticalDividerItemDecoration.b_2 {
    public final VerticalDividerItemDecoration.a_2 decoration;

    public ZeroOffsetProvider(VerticalDividerItemDecoration.a_2 decoration) {
        this.decoration = decoration;
    }

    @Override
    public int a(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int b(int position, RecyclerView parent) {
        return 0;
    }
}
