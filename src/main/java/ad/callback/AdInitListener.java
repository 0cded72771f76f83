/*
 * StateListener that runs AdManager's precondition check with the given context when the app state
 * becomes ready. It does this only while the manager's load state is 0, and it ignores loss of
 * state.
 */
package ad.callback;

import android.content.Context;

import app.state.State;
import app.state.StateListener;

public class AdInitListener implements StateListener {
    public final AdManager manager;

    public AdInitListener(AdManager adManager) {
        this.manager = adManager;
    }

    @Override // app.state.StateListener
    public void onReady(Context context, State callback) {
        // A nonzero load state skips the check entirely, and the received State object is never
        // read.
        if (AdManager.getLoadState(this.manager) == 0) {
            AdManager.delegateCheckPrecondition(this.manager, context, null, null, null, null);
        }
    }

    @Override // app.state.StateListener
    public void onLost(Context context) {
    }
}
