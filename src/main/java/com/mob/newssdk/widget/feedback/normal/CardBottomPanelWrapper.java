package com.mob.newssdk.widget.feedback.normal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Feedback panel under a news card: it opens and closes its content and tells its listener.
 */
public class CardBottomPanelWrapper extends FrameLayout {

    public interface PanelListener {
        void onPanelChanged(boolean visible);

        void onPanelClosed();
    }

    public PanelListener panelListener;

    public CardBottomPanelWrapper(Context context) {
        super(context);
    }

    public CardBottomPanelWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanelListener(PanelListener listener) {
        this.panelListener = listener;
    }

    public void showPanel() {
        setVisibility(View.VISIBLE);
        if (panelListener != null) {
            panelListener.onPanelChanged(true);
        }
    }

    public void closePanel() {
        setVisibility(View.GONE);
        if (panelListener != null) {
            panelListener.onPanelChanged(false);
            panelListener.onPanelClosed();
        }
    }
}
