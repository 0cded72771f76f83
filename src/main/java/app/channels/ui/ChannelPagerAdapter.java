/*
 * Feeds a ViewPager from the channels presenter: the page count and pages come from its fragment
 * list, and titles come from the channel name at the same index. Both lists are read fresh on
 * every call and must stay index-aligned, because one position indexes both.
 */
package app.channels.ui;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lordara.baselibrary.channels.ChannelsFragment;

public class ChannelPagerAdapter extends FragmentStatePagerAdapter {

    public final ChannelsFragment channels;

    public ChannelPagerAdapter(ChannelsFragment channels, FragmentManager fm) {
        super(fm);
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return channels.presenter.getFragments().size();
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) channels.presenter.getFragments().get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return channels.presenter.getChannels().get(position).getName();
    }
}
