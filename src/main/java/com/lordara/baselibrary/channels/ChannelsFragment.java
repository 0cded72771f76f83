/*
 * Shows a set of channel pages in a swipeable ViewPager, with a TabLayout and a shape indicator
 * kept in step above it. Each page is a child fragment built from a ChannelBean, or reused from
 * the child fragment manager after recreation. The tabs are styled from a ChannelsTabConfig that
 * the registered ChannelsCallbacks may adjust. onChannelsListene must be called before the view is
 * created, because onViewCreated and initTabLayout use that callback without a null check. The
 * channel list and the tab name are kept across recreation through the saved-state bundle.
 */
package com.lordara.baselibrary.channels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import app.channels.base.ChannelFragmentView;
import app.channels.ui.ChannelPagerAdapter;
import app.channels.ui.ChannelsCallbacks;
import app.channels.ui.ChannelsPresenter;
import app.channels.ui.ChannelsView;
import app.channels.ui.FeedDecorationProvider;
import app.channels.ui.FeedItemViewProvider;
import app.channels.ui.FeedScrollListener;
import app.channels.ui.FragmentOrderComparator;
import app.channels.ui.PageChangeHandler;
import app.channels.ui.PresenterRefreshTask;
import app.channels.ui.TabClickHandler;
import app.channels.ui.TabSelectionHandler;
import app.glide.GlideImageUtils;

import com.google.android.material.tabs.TabLayout;
import com.lordara.baselibrary.R;
import com.lordara.baselibrary.channels.bean.ChannelBean;
import com.lordara.baselibrary.channels.bean.ImageConfig;
import com.lordara.baselibrary.feed.ui.feeds.FeedsFragment;
import com.lordara.baselibrary.widget.ScrollViewPage;
import com.lordara.baselibrary.widget.ShapeIndicatorView;
import com.lordara.commonlibrary.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as the view side of ChannelsPresenter; the presenter owns the channel list and the list of
 * page fragments that the helpers below fill and read.
 */
public class ChannelsFragment extends BaseMvpFragment<ChannelsView, ChannelsPresenter>
        implements ChannelsView {

    /**
     * Bundle key for the channel list in saved state.
     */
    public static final String CHANNELS = "channels";
    /**
     * Bundle key read both from the fragment arguments and from saved state.
     */
    public static final String TAB_NAME = "tab_name";
    public static final String TAG = "ChannelsFragment";
    /**
     * Argument key that gives each child page its position in the presenter's channel list.
     */
    public static final String TAB_INDEX = "tab_index";

    /**
     * Restored from saved state, then replaced in createPresenter by the callback's list whenever
     * a callback is registered.
     */
    public List<ChannelBean> channelBeans;
    public String mFromName;
    public ScrollViewPage mViewPager;
    public TabLayout mTabLayout;
    public TabSelectionListener mOnTabSelectedListener;
    public TabClickListener mTabOnClickListener;
    public PagerAdapter mPagerAdapter;
    /**
     * Supplies the channels and the tab configuration, and is bound to this view and its presenter
     * at the end of onViewCreated, so it must be set before the view is created.
     */
    public ChannelsCallbacks mAddChannelsListener;
    public ShapeIndicatorView mShapeIndicatorView;
    public View mTabRoot;
    public View mTabDivider;


    /**
     * Puts the name in the arguments under TAB_NAME; onViewCreated reads it back from there, so
     * creating the fragment without arguments fails at that point.
     */
    public static ChannelsFragment newInstance(String name) {
        ChannelsFragment fragment = new ChannelsFragment();
        Bundle args = new Bundle();
        args.putString(TAB_NAME, name);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Registers the callback that createPresenter, onViewCreated, initTabLayout and getChannels
     * all rely on.
     */
    public void onChannelsListene(ChannelsCallbacks mAddChannelsLister) {
        this.mAddChannelsListener = mAddChannelsLister;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bundle is non-null only when the fragment is being recreated, so a fresh fragment
        // starts with both fields null.
        if (savedInstanceState != null) {
            channelBeans = savedInstanceState.getParcelableArrayList(CHANNELS);
            mFromName = savedInstanceState.getString(TAB_NAME);
        }

        // The fields are filled before the superclass call, so they are already set while that
        // call runs.
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View mRoot = inflater.inflate(R.layout.fragment_channels, container, false);

        mViewPager = mRoot.findViewById(R.id.viewpager);
        mTabLayout = mRoot.findViewById(R.id.tabs);

        mTabRoot = mRoot.findViewById(R.id.tabs_root);
        mViewPager = mRoot.findViewById(R.id.viewpager);
        mShapeIndicatorView = mRoot.findViewById(R.id.custom_indicator);
        mTabDivider = mRoot.findViewById(R.id.tab_divider);

        return mRoot;
    }

    public static class ChannelsTabConfig {
        public Context context;
        public boolean indicatorVisible = true;
        public int indicatorBottomMargin;
        public boolean dividerVisible = true;
        public int dividerColor;
        public int dividerHeight;
        public int tabMode;
        public int tabTextColor;
        public int tabTextSelectedColor;
        public float tabTextSize;
        public float tabHeight;
        public int tabGravity;
        public boolean tabScrollEnabled;
        /**
         * Zero, the default, builds the standard tab view from the channel bean; any other value
         * inflates the tab layout and hands it to customViewCallback, which must then be non-null.
         */
        public int tabViewMode;
        /**
         * Holds a resource id, not a resolved colour, because it is passed to
         * setBackgroundResource; dividerColor, by contrast, is a resolved colour int.
         */
        public int tabRootBackground;
        public int indicatorHeight;
        public int indicatorDrawable;
        public TabLayout tabLayout;
        public TabViewCallback customViewCallback;

        public ChannelsTabConfig(Context context, TabLayout tabLayout) {
            this.context = context;
            this.tabLayout = tabLayout;
            tabTextColor = ContextCompat.getColor(context, R.color.tab_text_color);
            tabTextSelectedColor = ContextCompat.getColor(context, R.color.tab_text_sel_color);
            dividerColor = ContextCompat.getColor(context, R.color.tab_divider_color);
            tabRootBackground = R.color.white;
            dividerHeight = context.getResources().getDimensionPixelOffset(R.dimen.tab_divider_height);
            // Interpreted as scaled pixels (sp) when applied in newTabView.
            tabTextSize = 16;
            // A raw pixel value from getDimension; initTabLayout truncates it to an int, so 44.8
            // px becomes 44.
            tabHeight = context.getResources().getDimension(R.dimen.tab_height);
            tabGravity = TabLayout.GRAVITY_FILL;
            tabMode = TabLayout.MODE_FIXED;
            indicatorBottomMargin = context.getResources().getDimensionPixelOffset(R.dimen.tab_indicator_bottom_margin);
            tabScrollEnabled = true;
            // Truncated to whole pixels here, unlike tabHeight, which stays a float until it is
            // used.
            indicatorHeight = (int) context.getResources().getDimension(R.dimen.indicator_height);
            indicatorDrawable = R.mipmap.bg_indicator;
        }

        public static int getIndicatorHeight(ChannelsTabConfig config) {
            return config.indicatorHeight;
        }

        public static int getIndicatorDrawable(ChannelsTabConfig config) {
            return config.indicatorDrawable;
        }

        public static boolean isDividerVisible(ChannelsTabConfig config) {
            return config.dividerVisible;
        }

        public static int getDividerColor(ChannelsTabConfig config) {
            return config.dividerColor;
        }

        public static int getDividerHeight(ChannelsTabConfig config) {
            return config.dividerHeight;
        }

        public static int getTabViewMode(ChannelsTabConfig config) {
            return config.tabViewMode;
        }

        public static TabLayout getTabLayout(ChannelsTabConfig config) {
            return config.tabLayout;
        }

        public static TabViewCallback getCustomViewCallback(ChannelsTabConfig config) {
            return config.customViewCallback;
        }

        public static int getTabTextSelectedColor(ChannelsTabConfig config) {
            return config.tabTextSelectedColor;
        }

        public static int getTabTextColor(ChannelsTabConfig config) {
            return config.tabTextColor;
        }

        public static float getTabTextSize(ChannelsTabConfig config) {
            return config.tabTextSize;
        }

        public static float getTabHeight(ChannelsTabConfig config) {
            return config.tabHeight;
        }

        public static int getTabGravity(ChannelsTabConfig config) {
            return config.tabGravity;
        }

        public static int getTabMode(ChannelsTabConfig config) {
            return config.tabMode;
        }

        public static boolean isTabScrollEnabled(ChannelsTabConfig config) {
            return config.tabScrollEnabled;
        }

        public static int getTabRootBackground(ChannelsTabConfig config) {
            return config.tabRootBackground;
        }

        public static boolean isIndicatorVisible(ChannelsTabConfig config) {
            return config.indicatorVisible;
        }

        public static int getIndicatorBottomMargin(ChannelsTabConfig config) {
            return config.indicatorBottomMargin;
        }

        /**
         * Package-private, so only code in this package can supply a custom tab view.
         */
        interface TabViewCallback {
            void onTabViewInflated(View tabView);
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(TAB_NAME, mFromName);

        // A null list is simply left out, and onCreate then restores null. The cast needs the list
        // to be an ArrayList at run time, or it throws a ClassCastException.
        if (channelBeans != null) {
            outState.putParcelableArrayList(CHANNELS, (ArrayList<? extends Parcelable>) channelBeans);
        }
    }

    @Override
    @NonNull
    public ChannelsPresenter createPresenter() {
        // The callback's list takes priority over any list restored from saved state.
        if (mAddChannelsListener != null) {
            channelBeans = mAddChannelsListener.getChannels();
        }
        return new ChannelsPresenter(this, mFromName, channelBeans);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFromName = getArguments().getString(TAB_NAME);
        // The order matters: addFragments fills the presenter's fragment list, initViewPager sizes
        // the pager from it and creates the tabs, and addTabView then walks those tabs.
        addFragments();

        initViewPager();
        initTabLayout();
        initListener();

        mAddChannelsListener.bind(this, getPresenter());

    }

    /**
     * On a fresh start, creates one fragment per channel that names a fragment class. On
     * recreation, it reuses the fragments the child fragment manager already holds, in the order
     * set by FragmentOrderComparator.
     */
    private void addFragments() {
        List<Fragment> existedFragments = getChildFragmentManager().getFragments();
        if (existedFragments == null || existedFragments.isEmpty()) {
            for (int i = 0; i < presenter.getChannels().size(); i++) {
                ChannelBean channelBean = presenter.getChannels().get(i);
                if (channelBean != null && channelBean.getFragment() != null) {
                    // The class needs a public no-argument constructor, because it is created
                    // through Class.newInstance.
                    Class<? extends Fragment> fragmentClass = (Class<? extends Fragment>) channelBean.getFragment();
                    Fragment fragment = null;
                    try {
                        fragment = fragmentClass.newInstance();
                        Bundle bundle = new Bundle();
                        // The index is the channel's position, not the count of fragments created
                        // so far. If channel 1 is null, the fragment for channel 2 still gets
                        // index 2.
                        bundle.putInt(TAB_INDEX, i);
                        bundle.putString("channels_name", channelBean.getName());
                        bundle.putParcelable("channels_bean", channelBean);
                        fragment.setArguments(bundle);
                        // A class that does not implement ChannelFragmentView throws here; the
                        // catch below only prints it, and that channel gets no page.
                        ChannelFragmentView channelFragment = (ChannelFragmentView) fragment;
                        setFeedsFragmentListener(i, channelFragment);
                        presenter.getFragments().add(channelFragment);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        } else {
            // reuse the fragments already held by the child fragment manager
            for (Fragment fragment : existedFragments) {
                // Unlike the fresh path, a failing cast here is not caught.
                ChannelFragmentView channelFragment = (ChannelFragmentView) fragment;
                presenter.getFragments().add(channelFragment);
            }
            Collections.sort(presenter.getFragments(), new FragmentOrderComparator(this));

        }

        // Posts the refresh 500 ms later on the Handler of the calling thread's looper, so it runs
        // after the current setup pass has finished.
        new Handler().postDelayed(new PresenterRefreshTask(this), 500);
    }

    private void setFeedsFragmentListener(int index, ChannelFragmentView channelFragment) {
        // Only FeedsFragment pages get the divider, scroll and empty-view providers, each tied to
        // the page's index.
        if (!(channelFragment instanceof FeedsFragment)) {
            return;
        }
        FeedsFragment feedsFragment = (FeedsFragment) channelFragment;
        feedsFragment.setOnDrawDividerListener(new FeedDecorationProvider(this, index));
        feedsFragment.setOnRecyclerViewAttrListener(new FeedScrollListener(this, index));
        feedsFragment.setOnResetEmptyViewListener(new FeedItemViewProvider(this, index));
    }

    private void initViewPager() {
        mPagerAdapter = new ChannelPagerAdapter(this, getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Keeps every page alive off-screen; with 5 fragments the limit is 4. With a single
        // fragment the value is 0, which ViewPager raises to its minimum of 1.
        mViewPager.setOffscreenPageLimit(presenter.getFragments().size() - 1);

        // The indicator follows both the tab strip and the pager, so it tracks swipes as well as
        // tab changes.
        mShapeIndicatorView.setupWithTabLayout(mTabLayout);
        mShapeIndicatorView.setupWithViewPager(mViewPager);

    }

    private void initTabLayout() {
        // Uses the config the callback returns, so the callback may change the defaults or return
        // a different instance.
        ChannelsTabConfig config = mAddChannelsListener.configureTabs(new ChannelsTabConfig(getContext(), mTabLayout));

        // Only the height comes from the config; the width always fills the parent.
        mTabLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ChannelsTabConfig.getTabHeight(config)));

        mTabLayout.setTabGravity(ChannelsTabConfig.getTabGravity(config));
        mTabLayout.setTabMode(ChannelsTabConfig.getTabMode(config));
        // This setting turns swiping of the ViewPager on or off; it does not affect scrolling of
        // the tab strip.
        setTabScrollEnabled(ChannelsTabConfig.isTabScrollEnabled(config));

        mTabRoot.setBackgroundResource(ChannelsTabConfig.getTabRootBackground(config));

        mShapeIndicatorView.setVisibility(ChannelsTabConfig.isIndicatorVisible(config) ? View.VISIBLE : View.GONE);

        // Relies on the indicator's parent giving it margin-capable layout params; otherwise the
        // cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mShapeIndicatorView.getLayoutParams();
        params.bottomMargin = ChannelsTabConfig.getIndicatorBottomMargin(config);
        params.height = ChannelsTabConfig.getIndicatorHeight(config);
        mShapeIndicatorView.setLayoutParams(params);

        mShapeIndicatorView.setBgIndicator(ChannelsTabConfig.getIndicatorDrawable(config));

        mTabDivider.setVisibility(ChannelsTabConfig.isDividerVisible(config) ? View.VISIBLE : View.GONE);
        mTabDivider.setBackgroundColor(ChannelsTabConfig.getDividerColor(config));
        ViewGroup.LayoutParams dividerParams = mTabDivider.getLayoutParams();
        dividerParams.height = ChannelsTabConfig.getDividerHeight(config);
        mTabDivider.setLayoutParams(dividerParams);

        mTabLayout.setEnabled(false);

        addTabView(config);

    }

    /**
     * Tabs exist only after setupWithViewPager, so this must run after initViewPager. A tab whose
     * channel is null keeps its default view and gets no click listener.
     */
    private void addTabView(ChannelsTabConfig config) {
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            ChannelBean item = presenter.getChannel(i);
            if (item != null) {
                final TabLayout.Tab pre = mTabLayout.getTabAt(i);
                View icon;
                if (ChannelsTabConfig.getTabViewMode(config) == 0) {
                    icon = newTabView(item, config);
                } else {
                    icon = LayoutInflater.from(getActivity()).inflate(R.layout.view_channel_tab,
                            ChannelsTabConfig.getTabLayout(config), false);
                    // Lets the callback fill in the inflated tab view itself; here no text,
                    // colour, icon or red dot is applied from the channel bean.
                    ChannelsTabConfig.getCustomViewCallback(config).onTabViewInflated(icon);
                }

                if (pre != null) {
                    pre.setCustomView(icon);
                }
                // The listener is attached even when the Tab is null; the handler then gets a null
                // tab.
                icon.setOnClickListener(new TabClickHandler(this, i, pre));
            }
        }
    }

    private View newTabView(ChannelBean item, ChannelsTabConfig config) {
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.view_channel_tab,
                ChannelsTabConfig.getTabLayout(config), false);
        TextView text = root.findViewById(R.id.text);
        ImageView icon = root.findViewById(R.id.tab_icon);

        text.setText(item.getName());
        // The selected state is listed first because a ColorStateList uses the first matching
        // state set, and the empty set matches every state, so swapping them would never show the
        // selected colour.
        text.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected},
                {}}, new int[]{ChannelsTabConfig.getTabTextSelectedColor(config),
                ChannelsTabConfig.getTabTextColor(config)}));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, ChannelsTabConfig.getTabTextSize(config));

        ImageConfig imageConfig = item.getImageConfig();
        // The icon's visibility changes only when an image URL is present; otherwise the layout's
        // own visibility stays as it is.
        if (imageConfig != null && !TextUtils.isEmpty(imageConfig.getImage())) {
            icon.setVisibility(imageConfig.isShow() ? View.VISIBLE : View.GONE);
            GlideImageUtils.loadImage(icon.getContext(), imageConfig.getImage(), icon);
        }

        // INVISIBLE rather than GONE keeps the dot's space, so the tab keeps the same width
        // whether or not the dot is shown.
        root.findViewById(R.id.red_dot).setVisibility(item.isShowRedDot() ? View.VISIBLE : View.INVISIBLE);

        return root;
    }

    private void initListener() {

        // Page changes and tab selections each get their own handler, which holds a reference to
        // this fragment.
        mViewPager.addOnPageChangeListener(new PageChangeHandler(this));
        mTabLayout.addOnTabSelectedListener(new TabSelectionHandler(this));
    }

    /**
     * Reads the callback's current list rather than the presenter's copy, so it can differ from
     * what the pages were built from.
     */
    public List<ChannelBean> getChannels() {
        return mAddChannelsListener.getChannels();
    }

    @Override
    public void setOnTabSelectedListener(TabSelectionListener listener) {
        this.mOnTabSelectedListener = listener;
    }

    @Override
    public void setOnTabOnClickListener(TabClickListener listener) {
        this.mTabOnClickListener = listener;
    }

    /**
     * The pager's current page is the source of truth for the selected channel.
     */
    @Override
    public int getSelectedChannelIndex() {
        return mViewPager.getCurrentItem();
    }

    /**
     * An out-of-range index is ignored. Selecting a tab also moves the pager, because the two were
     * linked by setupWithViewPager.
     */
    public void setSelectTab(int index) {
        TabLayout.Tab tabAt = mTabLayout.getTabAt(index);
        if (tabAt != null) {
            tabAt.select();
        }
    }

    /**
     * The null check lets this run before onCreateView; the call then does nothing.
     */
    public void setTabScrollEnabled(boolean enabled) {
        if (mViewPager != null) {
            mViewPager.setSlidingEnable(enabled);
        }
    }

    /**
     * Only tabs with a custom view have a dot. Both newTabView and the inflated custom layout come
     * from view_channel_tab, so either kind of tab is covered.
     */
    public void showRedDot(int position, boolean isShow) {
        TabLayout.Tab tabAt = mTabLayout.getTabAt(position);
        if (tabAt != null) {
            View customView = tabAt.getCustomView();
            if (customView != null) {
                customView.findViewById(R.id.red_dot).setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

}
