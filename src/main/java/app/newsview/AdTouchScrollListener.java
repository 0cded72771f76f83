package app.newsview;

import android.view.MotionEvent;

import ad.manager.util.DisplayUtils;

import com.mob.newssdk.widget.cardview.linkin.AdContainer;

import news.webview.AbstractAdWebActivity;

public class AdTouchScrollListener implements AdContainer.TouchListener {

    public final AbstractAdWebActivity owner;
    public float originY;

    public AdTouchScrollListener(AbstractAdWebActivity owner) {
        this.owner = owner;
        // -1 means no previous touch position yet.
        this.originY = -1;
    }

    @Override
    public void onMove(MotionEvent e) {
        if (MotionEvent.ACTION_MOVE == e.getAction()) {
            float x = DisplayUtils.pxToDp(owner, e.getRawY());
            if (originY >= 0) {
                // The cast applies before doubling, so a move of 3.7 becomes 6. The page is
                // clamped at the top, and jumps of 100 or more are ignored.
                int delta = (int) (originY - x) * 2;
                if (owner.webView.getScrollY() + delta < 0) {
                    owner.webView.scrollTo(0, 0);
                } else if (Math.abs(delta) < 100) {
                    owner.webView.scrollBy(0, delta);
                }
            }
            originY = x;
        }
    }
}
