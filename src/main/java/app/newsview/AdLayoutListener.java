package app.newsview;

import android.view.ViewTreeObserver;

import ad.manager.util.DisplayUtils;

import com.mob.newssdk.widget.cardview.linkin.AdContainer;

import news.webview.AbstractAdWebActivity;

public class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AbstractAdWebActivity<?> owner;
    public final AdContainer container;
    public final int index;

    public AdLayoutListener(AbstractAdWebActivity<?> owner, AdContainer container, int index) {
        this.owner = owner;
        this.container = container;
        this.index = index;
    }

    @Override
    public void onGlobalLayout() {
        // Zero height means the container is not measured yet, so a later layout pass handles it.
        if (container.getHeight() > 0) {
            // Each position adds 60, e.g. index 2 with height 300 gives 300 + 3*60 = 480.
            int height = container.getHeight() + (index + 1) * 60;
            owner.adIndexes.set(index, height);
            int margin = DisplayUtils.dpToPx(owner, height);
            if (owner.webView != null) {
                owner.webView.loadUrl("javaScript:setMarginTop(" + index + ",\"" + margin + "px\")");
            }
            int start = index + 1;
            // Only ads that have both a loader and an offset are moved.
            int end = Math.min(owner.adLoaders.size(), owner.adOffsets.size());
            for (int i = start; i < end; i++) {
                // Each later ad sits at its own offset plus the stored heights of every ad before
                // it.
                int originY = DisplayUtils.toScaledPx(owner, owner.adOffsets.get(i));
                for (int j = 0; j < i; j++) {
                    originY += owner.adIndexes.get(j);
                }
                owner.adContainers.get(i).setTranslationY(originY);
            }

        }
    }
}
