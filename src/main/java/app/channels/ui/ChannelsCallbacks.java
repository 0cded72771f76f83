/*
 * Hooks a host supplies to customize a channels screen: tab configuration, per-position empty
 * views, dividers and RecyclerView setup, plus the channel list and feed sources. createFragments
 * should return sources in fragment order, because updateFeeds hands them out one by one to the
 * feed fragments in list order.
 */
package app.channels.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.store.FeedsSource;

import com.lordara.baselibrary.channels.ChannelsFragment;
import com.lordara.baselibrary.channels.bean.ChannelBean;
import com.lordara.baselibrary.feed.widget.DividerItemDecoration;

import java.util.List;

public interface ChannelsCallbacks {

    void bind(ChannelsFragment view, ChannelsPresenter presenter);

    ChannelsFragment.ChannelsTabConfig configureTabs(ChannelsFragment.ChannelsTabConfig tabConfig);

    View createItemView(int position, View emptyView, ImageView empty, TextView textView);
    
    DividerItemDecoration.DividerStyle createItemDecoration(int position);
    
    void bindFeedView(int position, RecyclerView recyclerView);
    
    List<FeedsSource> createFragments(List<ChannelBean> channels);
    
    List<ChannelBean> getChannels();
}
