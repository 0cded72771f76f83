/*
 * Passes panel state changes from a CardBottomPanelWrapper to a news holder.
 */
package ui.listener;

import com.mob.newssdk.widget.feedback.normal.CardBottomPanelWrapper;

import news.holder.BaseNewsHolder;

public class PanelCallback implements CardBottomPanelWrapper.PanelListener {
    public final BaseNewsHolder host;

    public PanelCallback(BaseNewsHolder holder) {
        this.host = holder;
    }

    @Override // com.mob.newssdk.widget.feedback.normal.CardBottomPanelWrapper.PanelListener
    public void onPanelChanged(boolean visible) {
        // The holder gets the inverse of the reported value: true here sets its panel visibility
        // to false.
        host.setPanelVisible(!visible);
    }

    /**
     * Closing the panel needs no action here.
     */
    @Override // com.mob.newssdk.widget.feedback.normal.CardBottomPanelWrapper.PanelListener
    public void onPanelClosed() {
    }
}
