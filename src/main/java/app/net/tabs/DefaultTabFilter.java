/*
 * Builds the bottom tab list from the given tabs, or else the cached tabs under key "100000", or
 * else a fixed home, news and mine default. Tabs named home, news or mine take their icon,
 * fragment and presenter from the matching built-in default. Tabs with other names are kept only
 * if they carry a URL.
 */
package app.net.tabs;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.net.config.ConfigManager;
import app.home.HomePresenter;
import app.mine.MinePresenter;
import app.stats.StatsPresenter;

import com.lordara.mileage.bean.BottomTabBean;
import com.lordara.mileage.ui.home.HomeFragment;
import com.lordara.mileage.ui.mine.MineFragment;
import com.lordara.mileage.ui.news.NewsFragment;
import com.zanlilife.say.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 默认tab
 */
public class DefaultTabFilter implements TabFilter {
    /**
     * Holds the cached tab list from the last filterTabs call. It is overwritten on every call,
     * even when the caller passes its own tabs.
     */
    public List<BottomTabBean> remoteTabs;
    /**
     * Shared singleton, so its remoteTabs field changes with every filterTabs call made through
     * it.
     */
    public static final TabFilter instance = new DefaultTabFilter();

    public static TabFilter getInstance() {
        return instance;
    }

    @Override
    public List<BottomTabBean> filterTabs(Context context, @Nullable List<BottomTabBean> tabs) {
        //默认bottomtab
        BottomTabBean bottomTabBean1 = new BottomTabBean("home", context.getString(R.string.tab_home_name),
                R.drawable.tab_home_selector, HomeFragment.class, HomePresenter.class);
        BottomTabBean bottomTabBean2 = new BottomTabBean("news", context.getString(R.string.tab_news_name),
                R.drawable.tab_news_selector, NewsFragment.class, StatsPresenter.class);
        BottomTabBean bottomTabBean3 = new BottomTabBean("mine", context.getString(R.string.tab_mine_name),
                R.drawable.tab_mine_selector, MineFragment.class, MinePresenter.class);

        //从本地缓存中获取
        remoteTabs = ConfigManager.INSTANCE.getList("100000", BottomTabBean.class);
        if (tabs == null) {
            tabs = remoteTabs;
        }

        //如果为空则加载默认
        if (tabs == null || tabs.isEmpty()) {
            // The default is a new list on each call, built from the three tabs created above.
            ArrayList<BottomTabBean> bottomTabBeans = new ArrayList<>();
            bottomTabBeans.add(bottomTabBean1);
            bottomTabBeans.add(bottomTabBean2);
            bottomTabBeans.add(bottomTabBean3);
            return bottomTabBeans;
        }

        // The passed or cached list is changed in place, by removals and by applyTabStyle, and is
        // returned as it is rather than copied. Removal needs a list that supports
        // iterator.remove().
        Iterator<BottomTabBean> iterator = tabs.iterator();
        while (iterator.hasNext()) {
            BottomTabBean tab = iterator.next();
            switch (tab.getName()) {
                case "home":
                    applyTabStyle(tab, bottomTabBean1);
                    break;
                case "news":
                    applyTabStyle(tab, bottomTabBean2);
                    break;
                case "mine":
                    applyTabStyle(tab, bottomTabBean3);
                    break;
                default:
                    // For example, a tab named "shop" with an empty URL is dropped, while one with
                    // a URL stays unchanged.
                    if (TextUtils.isEmpty(tab.getUrl())) {
                        iterator.remove();
                    }
                    break;
            }
        }

        return tabs;
    }

    /**
     * Copies only the icon, fragment class and presenter class from t2 onto t1; every other field
     * of t1 stays as it was.
     */
    public final void applyTabStyle(BottomTabBean t1, BottomTabBean t2) {
        t1.setIconResId(t2.getIconResId());
        t1.setFragmentClass(t2.getFragmentClass());
        t1.setPresenterClass(t2.getPresenterClass());
    }

}
