/*
 * Marker view type for channel fragments; it adds nothing to BaseView.
 */
package app.channels.base;

import app.base.presenter.BaseView;

public interface ChannelFragmentView extends BaseView {
}
