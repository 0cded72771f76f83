package com.mob.newssdk;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The reading countdown shown over an article.
 */
public abstract class AbstractCountdownView extends FrameLayout {

    public AbstractCountdownView(Context context) {
        super(context);
    }

    /** fraction: 0..1 of the countdown done; seconds: its whole length. */
    public abstract void update(float fraction, int seconds);
}
