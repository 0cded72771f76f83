/*
 * Click listener for one tab's view. A tab click listener registered on the channels fragment
 * takes over the click completely; when none is set, the tab is just selected.
 */
package app.channels.ui;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lordara.baselibrary.channels.ChannelsFragment;

public class TabClickHandler implements View.OnClickListener {

    public final ChannelsFragment channels;
    public final int position;
    public final TabLayout.Tab tab;

    public TabClickHandler(ChannelsFragment channels, int position, TabLayout.Tab tab) {
        this.channels = channels;
        this.position = position;
        this.tab = tab;
    }

    @Override
    public void onClick(View view) {
        // When a listener is set, the tab is not selected for it, so the listener must call
        // tab.select() itself if selection is wanted.
        if (channels.mTabOnClickListener != null) {
            channels.mTabOnClickListener.onTabClick(position, tab, view);
        } else {
            tab.select();
        }
    }
}
