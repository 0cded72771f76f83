/*
 * Sorts channel views in ascending order of the tab index stored in each fragment's arguments
 * under ChannelsFragment.TAB_INDEX. Every view must be a Fragment with arguments set; a missing
 * key reads as 0.
 */
package app.channels.ui;

import androidx.fragment.app.Fragment;

import app.channels.base.ChannelFragmentView;

import com.lordara.baselibrary.channels.ChannelsFragment;

import java.util.Comparator;

/**
 * Orders a channel view based on its configured tab index
 */

public class FragmentOrderComparator implements Comparator<ChannelFragmentView> {

    public final ChannelsFragment channels;

    public FragmentOrderComparator(ChannelsFragment channels) {
        this.channels = channels;
    }

    @Override
    public int compare(ChannelFragmentView f1, ChannelFragmentView f2) {
        Fragment fragment1 = (Fragment) f1;
        Fragment fragment2 = (Fragment) f2;
        // Example: tab indexes 2 and 5 give -3, so the fragment at tab 2 sorts first.
        return fragment1.getArguments().getInt(ChannelsFragment.TAB_INDEX) - fragment2.getArguments().getInt(ChannelsFragment.TAB_INDEX);
    }
}
