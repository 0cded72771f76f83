/*
 * Tracks which channel page is active and forwards activation, deactivation and refresh to the
 * presenter of the fragment at that index. selectedIndex is -1 when no channel is active: activate
 * sets it, and deactivate clears it after notifying the fragment's presenter and the listeners.
 * Index checks run against the fragments list, so channels and fragments must line up by position.
 */
package app.channels.ui;

import mvp.Presenter;
import app.channels.base.ActivatablePresenter;
import app.channels.base.BasePresenter;
import app.channels.base.ChannelEvent;
import app.channels.base.ChannelFragmentView;
import app.feed.store.FeedsSource;

import com.lordara.baselibrary.channels.bean.ChannelBean;
import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;
import com.lordara.commonlibrary.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Presents a tabbed view of channel fragments based on the channel list
 */
public class ChannelsPresenter extends BasePresenter<ChannelsView> implements TabControlsView {

    public String channelType;
    public List<ChannelBean> channels;
    public int selectedIndex = -1;

    public List<ChannelActiveListener> activeListeners = new ArrayList<>();
    /**
     * getFragments returns this live list, and every index check and lookup uses it rather than
     * channels.
     */
    public List<ChannelFragmentView> fragments = new ArrayList<>();

    public ChannelsPresenter(ChannelFragmentView view, String channelType, List<ChannelBean> channels) {
        super(view, channelType, channels);
        this.channelType = channelType;
        this.channels = channels;
    }

    public void refresh() {
        if (selectedIndex != -1) {
            refreshAt(selectedIndex);
        }
    }

    public void setActive(boolean active) {
        if (active) {
            // Asks the view for its current tab instead of reusing selectedIndex, which deactivate
            // resets to -1.
            activate(getView().getSelectedChannelIndex());
        } else {
            deactivate();
        }

    }

    public void setOnTabOnClickListener(ChannelsView.TabClickListener listener) {
        getView().setOnTabOnClickListener(listener);
    }

    public void setOnTabSelectedListener(ChannelsView.TabSelectionListener listener) {
        getView().setOnTabSelectedListener(listener);
    }

    public void refreshAt(int position) {
        if (!isValidIndex(position)) return;
        if (fragments.get(position) != null) {
            // Both casts are direct, so the fragment at this position must be a BaseMvpFragment
            // whose presenter is an ActivatablePresenter.
            ActivatablePresenter presenter = (ActivatablePresenter) ((BaseMvpFragment) fragments.get(position)).getPresenter();
            presenter.refresh();
        }

    }

    public void activate(int position) {
        if (!isValidIndex(position)) return;

        // Set before the type checks, so a fragment without an ActivatablePresenter still becomes
        // the index that refresh and deactivate act on.
        selectedIndex = position;

        ChannelFragmentView fragment = fragments.get(position);

        if (fragment instanceof BaseMvpFragment) {
            Presenter presenter = ((BaseMvpFragment) fragment).getPresenter();

            if (presenter instanceof ActivatablePresenter) {
                ((ActivatablePresenter) presenter).setActive(true);
                for (ChannelActiveListener listener : activeListeners) {
                    listener.onChannelActiveChanged(position, true);
                }
            }
        }
    }

    public void deactivate() {
        // A second deactivate in a row finds selectedIndex at -1 and does nothing.
        if (!isValidIndex(selectedIndex)) return;

        ChannelFragmentView fragment = fragments.get(selectedIndex);
        Presenter presenter = fragment instanceof BaseMvpFragment ? ((BaseMvpFragment) fragment).getPresenter() : null;
        if (presenter instanceof ActivatablePresenter) {
            ((ActivatablePresenter) presenter).setActive(false);

            for (ChannelActiveListener listener : activeListeners) {
                listener.onChannelActiveChanged(selectedIndex, false);
            }
        }
        selectedIndex = -1;
    }

    public final boolean isValidIndex(int index) {
        return index >= 0 && index < fragments.size();
    }

    @Override
    public void handleEvent(ChannelEvent event) {

    }

    public void addOnChannelActiveListener(ChannelActiveListener listener) {
        activeListeners.add(listener);
    }

    public ChannelBean getChannel(int index) {
        return channels.get(index);
    }

    public void updateFeeds(List<FeedsSource> feeds) {
        // Null or empty input leaves all loaders unchanged.
        if (feeds == null || feeds.size() <= 0) return;
        // assign each source to the next FeedsFragment in order
        for (int i = 0, s = 0; i < feeds.size(); i++) {
            // s starts just past the last matched fragment, so each source goes to the next
            // FeedsFragment. With fragments [Feeds, other, Feeds] and two sources, source 0 goes
            // to index 0 and source 1 to index 2; sources left over after the last FeedsFragment
            // are dropped.
            for (int j = s; j < fragments.size(); j++) {
                ChannelFragmentView view = fragments.get(j);
                if (view instanceof FeedsFragment) {
                    s = j + 1;
                    FeedsFragment feedsFragment = ((FeedsFragment) view);
                    feedsFragment.getPresenter().setLoader(feeds.get(i));
                    break;
                }
            }
        }

    }

    public List<ChannelFragmentView> getFragments() {
        return fragments;
    }

    public List<ChannelBean> getChannels() {
        return channels;
    }

    /**
     * Called with the index and the new state whenever activate or deactivate changes an
     * ActivatablePresenter.
     */
    public interface ChannelActiveListener {

        void onChannelActiveChanged(int index, boolean active);
    }
}
