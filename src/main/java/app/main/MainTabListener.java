/*
 * Connects a TabLayout to MainActivity. Selecting a tab looks up the entry at the tab's position
 * in activity.mBottomTabs, reports its name to ReportTracker, and shows the fragment at that
 * position. Reselecting refreshes that fragment, and unselecting does nothing. Tab positions are
 * used directly as indices, so they must match the order of mBottomTabs.
 */
package app.main;

import app.sdk.report.ReportTracker;

import com.google.android.material.tabs.TabLayout;
import com.lordara.mileage.bean.BottomTabBean;
import com.lordara.mileage.ui.main.MainActivity;

/**
 * Called when the selected state of a tab has changed.
 */
public class MainTabListener implements TabLayout.OnTabSelectedListener {

    public final MainActivity activity;

    public MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();
        BottomTabBean bean = activity.mBottomTabs.get(index);
        // The tab entry's name is what is passed to setUserId.
        ReportTracker.INSTANCE.setUserId(bean.getName());
        activity.showFragment(index);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection refreshes the current fragment instead of showing it again.
        activity.refreshFragment(tab.getPosition());
    }
}
