/*
 * Base presenter for a channel page that embeds a FeedsFragment in a container view and forwards
 * refresh and activation to that fragment's own presenter. Subclasses supply the data source.
 * attachFeeds must run first: until then refresh and setActive do nothing and getFeedsPresenter
 * has no fragment to read.
 */
package app.feed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.channels.base.ActivatablePresenter;
import app.channels.base.BasePresenter;
import app.channels.base.ChannelFragmentView;
import app.feed.store.FeedsSource;

import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;

/**
 * Fragment内的Feeds Presenter
 */
public abstract class FeedsPresenter<V extends ChannelFragmentView> extends BasePresenter<V> implements ActivatablePresenter<V> {

    public FeedsFragment feedsFragment;
    public String channelName;

    public FeedsPresenter(ChannelFragmentView view, String channelName, Object... args) {
        super(view, channelName, args);
        this.channelName = channelName;
    }

    /**
     * Reuses a fragment already in the container, as after the manager restores its fragments, and
     * otherwise adds a new one that carries the channel name under "channels_name".
     */
    public void attachFeeds(int containerViewId, String channelName, FragmentManager fragmentManager) {
        feedsFragment = (FeedsFragment) fragmentManager.findFragmentById(containerViewId);
        if (feedsFragment == null) {
            feedsFragment = FeedsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("channels_name", channelName);
            feedsFragment.setArguments(bundle);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Commits synchronously, so a later findFragmentById on this container finds the
            // fragment, and does not throw if state was already saved.
            transaction.add(containerViewId, feedsFragment).commitNowAllowingStateLoss();
        }
        // Runs for both a found and a new fragment, so a restored fragment is bound to this
        // presenter's source again.
        feedsFragment.getPresenter().setLoader(getFeedsSource());
    }


    public FeedsFragment getFeedsFragment() {
        return feedsFragment;
    }


    public app.feed.ui.FeedsPresenter getFeedsPresenter() {
        return feedsFragment.getPresenter();
    }

    @Override
    public void refresh() {
        if (feedsFragment != null) {
            //通知刷新
            feedsFragment.getPresenter().refresh();
        }
    }

    @Override
    public void setActive(boolean active) {
        if (feedsFragment != null) {
            //通知激活状态
            feedsFragment.getPresenter().setActive(active);
        }
    }

    public abstract FeedsSource getFeedsSource();
}
