/*
 * Message listener built from a news core that it doesn't keep; onMessage returns without changing
 * any state.
 */
package callbacks;

import android.text.TextUtils;

import core.events.Callbacks;
import news.core.NewsCore;

public class EmptyCallback implements Callbacks.MessageListener {
    public EmptyCallback(NewsCore newsCore) {
    }

    @Override
    public void onMessage(String scene, String message) {
        if (TextUtils.isEmpty(scene)) {
        }
    }
}
