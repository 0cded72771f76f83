/*
 * View side of the channels screen: it reports the selected tab index and accepts listeners for
 * tab clicks and selection. TabSelectionListener gets only positions, while TabClickListener also
 * gets the Tab and its view.
 */
package app.channels.ui;

import android.view.View;

import app.channels.base.ChannelHost;

import com.google.android.material.tabs.TabLayout;

/**
 * A View containing channel tabs
 */

public interface ChannelsView extends ChannelHost {

    int getSelectedChannelIndex();

    void setOnTabOnClickListener(TabClickListener listener);

    void setOnTabSelectedListener(TabSelectionListener listener);

    interface TabClickListener {
        void onTabClick(int position, TabLayout.Tab tab, View tabView);
    }

    interface TabSelectionListener {
        void onTabSelected(int position);
        void onTabReselected(int position);
        void onTabUnselected(int position);
    }
}
