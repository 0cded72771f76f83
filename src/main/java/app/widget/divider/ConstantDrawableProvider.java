/*
 * Gives a divider decoration the same Drawable for every item, whatever the position or parent;
 * the decoration passed in is stored but not read here.
 */
package app.widget.divider;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.lordara.commonlibrary.widget.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class ConstantDrawableProvider implements FlexibleDividerDecoration.DrawableProvider {
    public final FlexibleDividerDecoration decoration;
    public final Drawable drawable;

    public ConstantDrawableProvider(FlexibleDividerDecoration decoration, Drawable drawable) {
        this.decoration = decoration;
        this.drawable = drawable;
    }

    @Override
    public Drawable drawableProvider(int position, RecyclerView parent) {
        return drawable;
    }
}
