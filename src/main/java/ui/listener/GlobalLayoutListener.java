/*
 * Runs once after a news holder's view gets a real height, unregisters itself and applies that
 * height to the holder's panel.
 */
package ui.listener;

import android.os.Build;
import android.view.ViewTreeObserver;

import news.holder.BaseNewsHolder;

public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseNewsHolder host;

    public GlobalLayoutListener(BaseNewsHolder holder) {
        this.host = holder;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Wait until the view has been laid out with a real height
        if (host.view.getHeight() < 1) {
            return;
        }
        // Removing the listener keeps later layout passes from running this again; below API 16
        // only the older method name exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            host.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            host.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
        // The shown flag keeps the height from being applied twice to one holder.
        if (!BaseNewsHolder.isPanelShown(host)) {
            BaseNewsHolder.setPanelShown(host, true);
            BaseNewsHolder holder = host;
            BaseNewsHolder.applyPanelHeight(holder, holder.view.getHeight(), 0x2);
        }
    }
}
