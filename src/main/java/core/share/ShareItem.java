package core.share;

import android.graphics.drawable.Drawable;

/**
 * One entry of the share sheet.
 */
public class ShareItem {
    public final int source;
    public final String title;
    public final Drawable icon;
    /** How far (px) the entry drops in from when the sheet opens. */
    public final float animationOffset;

    public ShareItem(int source, String title, Drawable icon, float animationOffset) {
        this.source = source;
        this.title = title;
        this.icon = icon;
        this.animationOffset = animationOffset;
    }

    public int getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public float getAnimationOffset() {
        return animationOffset;
    }
}
