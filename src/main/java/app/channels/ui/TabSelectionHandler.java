/*
 * Mirrors tab selection onto the ViewPager and forwards each tab event to the optional selection
 * listener on the channels fragment. Selecting a tab moves the pager, reselecting refreshes that
 * channel through the presenter, and unselecting only notifies the listener.
 */
package app.channels.ui;

import com.google.android.material.tabs.TabLayout;
import com.lordara.baselibrary.channels.ChannelsFragment;

public class TabSelectionHandler implements TabLayout.OnTabSelectedListener {

    public final ChannelsFragment channels;

    public TabSelectionHandler(ChannelsFragment channels) {
        this.channels = channels;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The pager is moved before the listener is called, so the page change has already been
        // requested when the listener runs.
        channels.mViewPager.setCurrentItem(tab.getPosition());
        if (channels.mOnTabSelectedListener != null) {
            channels.mOnTabSelectedListener.onTabSelected(tab.getPosition());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (channels.mOnTabSelectedListener != null) {
            channels.mOnTabSelectedListener.onTabUnselected(tab.getPosition());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        channels.presenter.refreshAt(tab.getPosition());
        if (channels.mOnTabSelectedListener != null) {
            channels.mOnTabSelectedListener.onTabReselected(tab.getPosition());
        }
    }

}
