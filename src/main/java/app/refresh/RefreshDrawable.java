package app.refresh;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import news.widget.RefreshLayout;

/**
 * Indicator drawn above the news list while it is pulled and refreshed.
 */
public abstract class RefreshDrawable extends Drawable implements Animatable {

    private final Context context;
    private final RefreshLayout refreshLayout;

    public RefreshDrawable(Context context, RefreshLayout layout) {
        this.context = context;
        this.refreshLayout = layout;
    }

    public Context getContext() {
        return context;
    }

    public RefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    /** How far (0..1 of the drag distance) the list has been pulled. */
    public abstract void setProgress(float progress);

    public abstract void setColors(int[] colors);

    public abstract void setColor(int color);

    /** The indicator moves with the list by distance pixels. */
    public abstract void offsetBy(int distance);

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
