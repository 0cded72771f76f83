package app.channels.base;

import mvp.Presenter;

/**
 * A presenter that can be marked as "active" and refreshed.
 */

public interface ActivatablePresenter<V extends ChannelFragmentView> extends Presenter<V>, Refreshable {
}
