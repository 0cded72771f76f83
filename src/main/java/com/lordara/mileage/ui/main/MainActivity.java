/*
 * Main screen that hosts a bottom TabLayout with one tab per filtered BottomTabBean. Each tab is
 * backed by a fragment tagged "tab_" plus its index inside the container view. Fragments are
 * created lazily. A tab with no URL gets its own fragment class and a presenter built by
 * reflection. A tab with a URL gets a WebFragment with a WebViewPresenter. showFragment shows the
 * chosen fragment, hides the others and marks their ChannelListenerHost presenters active or
 * inactive. The tab list and the selected index survive recreation through saved state, and a
 * "tab" extra selects a tab by name on the next resume.
 */
package com.lordara.mileage.ui.main;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.annotation.AutoRegister;
import app.glide.GlideApp;
import app.toolbar.ToolbarHelper;
import app.core.base.util.ToastUtils;
import app.core.common.storage.cache.KeyValueStore;
import app.net.tabs.DefaultTabFilter;
import app.net.tabs.TabFilter;
import app.push.PushHelper;
import app.main.MainActivityRef;
import app.main.MainTabListener;
import app.main.MainView;
import app.main.SelectedTabIconTarget;
import app.main.UnselectedTabIconTarget;
import app.main.UpdatePresenter;
import app.web.WebViewContract;
import app.web.WebViewPresenter;
import app.channels.base.ChannelHost;
import app.channels.base.ChannelListenerHost;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.lordara.baselibrary.base.BaseAppMvpActivity;
import com.lordara.commonlibrary.base.BaseMvpFragment;
import com.lordara.commonlibrary.eventbus.Event;
import com.lordara.commonlibrary.permission.PermissionTipDialog;
import com.lordara.mileage.bean.BaseWebBean;
import com.lordara.mileage.bean.BottomTabBean;
import com.lordara.mileage.bean.UpdateBean;
import com.lordara.mileage.ui.update.UpdateDialogFragment;
import com.lordara.mileage.ui.web.WebFragment;
import com.lordara.mileage.widget.BadgeView;
import com.tencent.tauth.Tencent;
import com.zanlilife.say.R;

import java.util.ArrayList;
import java.util.List;

@AutoRegister
@Route(path = "/app/main")
public class MainActivity extends BaseAppMvpActivity<MainView, UpdatePresenter> implements MainView {

    /**
     * Saved-state keys for the selected index and the tab list, which onCreate reads back on
     * recreation.
     */
    public static final String KEY_SELECTED_TAB_POSITION = "selectedTabPosition";
    public static final String KEY_BOTTOM_TABS = "bottomTabs";
    /**
     * Tab fragments are tagged with this prefix plus their index, for example "tab_2" for the
     * third tab. findTabFragment uses these tags to find fragments again, including ones the
     * fragment manager restored.
     */
    public static final String FRAGMENT_TAG_PREFIX = "tab_";
    /**
     * Argument key under which each tab fragment receives its tab name.
     */
    public static final String FRAGMENT_NAME = "name";
    /**
     * Window in milliseconds within which a second back press sends the task to the background.
     */
    public static final long MAX_PRESS_BACK_INTERVAL = 2000;


    public TabLayout mBottomTabLayout;
    @Autowired(name = "tab")
    public String mTabName;
    @Autowired(name = "subTab")
    public String mSubTab;

    /**
     * Time of the back press that last showed the toast. It starts at 0, so the first press always
     * shows the toast.
     */
    public long mLastBackPressedTime;

    /**
     * Chooses which tabs to show. On a fresh start it receives a null list, so it must build and
     * return a non-null list itself.
     */
    public TabFilter mBottomTabModel = DefaultTabFilter.getInstance();
    /**
     * 底部Tab
     */
    public List<BottomTabBean> mBottomTabs;

    /**
     * One badge per tab, kept in the same order as mBottomTabs.
     */
    public List<BadgeView> mBadgeViews;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBottomTabLayout = findViewById(R.id.bottom_tabs);

        int selectedIndex = 0;
        // On recreation, the earlier tab list and selected index are restored. On a fresh start
        // the list stays null and the index is 0.
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt(KEY_SELECTED_TAB_POSITION);
            //noinspection unchecked
            mBottomTabs = savedInstanceState.getParcelableArrayList(KEY_BOTTOM_TABS);
        }
        // 过滤不需要展示的Tab
        mBottomTabs = mBottomTabModel.filterTabs(this, mBottomTabs);

        // Sized to the tab count, because addTabs adds exactly one badge per tab.
        mBadgeViews = new ArrayList<>(mBottomTabs.size());
        // Tabs are added before mOnTabSelectedListener is registered, so preselecting a tab here
        // does not reach that listener.
        addTabs(selectedIndex);
        // Only the selected tab's fragment is built now; showFragment builds the others on demand.
        // After recreation the tagged fragment already exists, so nothing new is added.
        createFragment(selectedIndex);

        mBottomTabLayout.addOnTabSelectedListener(mOnTabSelectedListener);

        presenter.checkUpdate();
        // 如果程序没有通知权限，弹窗提示用户开启
        checkNotificationPermission();
        PushHelper.initPush();
    }

    @Override
    public void initToolBar(ToolbarHelper toolbarHelper) {
        super.initToolBar(toolbarHelper);
        ToolbarHelper.Builder builder = toolbarHelper.getBuilder();
        // The shared toolbar is hidden on this screen.
        builder.setVisible(false);
        builder.setupToolbar();
    }

    /**
     * Adds one tab per bean in list order and selects only the tab whose position equals
     * selectedIndex. Each tab gets a badge anchored at the top center of its custom view.
     */
    private void addTabs(int selectedIndex) {
        for (int position = 0; position < mBottomTabs.size(); ++position) {
            View customView = newTabView(mBottomTabLayout, mBottomTabs.get(position));
            TabLayout.Tab tab = mBottomTabLayout.newTab();
            tab.setCustomView(customView);
            mBottomTabLayout.addTab(tab, position == selectedIndex);

            BadgeView badgeView = new BadgeView(this);
            badgeView.setTargetView(customView);
            badgeView.setBadgeGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            badgeView.setBadgeMargin(15, 2, 0, 0);
            mBadgeViews.add(badgeView);
        }
    }

    /**
     * Returns the fragment already tagged for this position, or builds one, configures it and adds
     * it to the container.
     */
    private Fragment createFragment(int position) {
        Fragment fragment = findTabFragment(position);
        BottomTabBean bean = mBottomTabs.get(position);
        // If the bean is null, no fragment is built and the lookup result, which is null, is
        // returned.
        if (fragment == null && bean != null) {
            // A tab with no URL is a native tab made from its fragment class; any other tab
            // becomes a WebFragment for the bean.
            if (TextUtils.isEmpty(bean.getUrl())) {
                try {
                    fragment = (Fragment) bean.getFragmentClass().newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                fragment = WebFragment.newInstance(bean);
            }
            Bundle args = new Bundle();
            args.putString(FRAGMENT_NAME, bean.getName());
            fragment.setArguments(args);
            // The name argument and the presenter are set before the fragment is added.
            setPresenter(fragment, bean);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.container, fragment, FRAGMENT_TAG_PREFIX + position);
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            // commitNowAllowingStateLoss adds the fragment synchronously, so findTabFragment sees
            // it at once. It also does not throw if state has already been saved.
            transaction.commitNowAllowingStateLoss();
        }

        return fragment;
    }

    private Fragment findTabFragment(int position) {
        String tag = FRAGMENT_TAG_PREFIX + position;
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * This listener is registered only after the tabs are built and is removed in onDestroy.
     */
    public TabLayout.OnTabSelectedListener mOnTabSelectedListener = new MainTabListener(this);

    @Override
    public void onResume() {
        super.onResume();
        presenter.release();
    }

    @Override
    public void onResumeFragments() {
        // Injects from the current intent, which onNewIntent replaces. This lets a relaunch that
        // carries a "tab" extra take effect here.
        ARouter.getInstance().inject(this);
        // 先获取默认选中的tab
        int selectedTabPosition = mBottomTabLayout.getSelectedTabPosition();
        // 如果启动时传入了指定的TabName，选中对应的Tab
        if (!TextUtils.isEmpty(mTabName)) {
            // Selects the first tab whose name equals mTabName. For example, with tabs named a, b,
            // c and mTabName "b", tab 1 is selected and shown. With no match, the current
            // selection stays.
            for (int i = 0; i < mBottomTabs.size(); i++) {
                BaseWebBean bean = mBottomTabs.get(i);
                if (bean != null) {
                    String name = bean.getName();
                    if (!TextUtils.isEmpty(name) && name.equals(mTabName)) {
                        TabLayout.Tab tab = mBottomTabLayout.getTabAt(i);
                        if (tab != null) {
                            tab.select();
                        }
                        selectedTabPosition = i;
                        break;
                    }
                }
            }
        }
        // Runs on every resume, so returning to the screen shows the selected fragment again and
        // reactivates its presenter.
        showFragment(selectedTabPosition);
        // 将 intent 中的 tab 置空
        if (getIntent() != null) {
            // Clearing both the field and the extra keeps a later resume, which injects again from
            // the same intent, from forcing the tab again.
            mTabName = null;
            getIntent().removeExtra("tab");
        }

        super.onResumeFragments();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 用新的 intent 更新 getIntent 的返回值
        setIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // QQ answers a share from a web tab here; the QQ SDK hands it to the share sheet.
        Tencent.onActivityResultData(requestCode, resultCode, data, null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast requires mBottomTabs to be an ArrayList, so the filter must return one.
        outState.putInt(KEY_SELECTED_TAB_POSITION, mBottomTabLayout.getSelectedTabPosition());
        outState.putParcelableArrayList(KEY_BOTTOM_TABS, (ArrayList<? extends Parcelable>) mBottomTabs);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the visible tab's presenter needs deactivating here, because showFragment already
        // deactivated the hidden ones. onResumeFragments later reactivates it through
        // showFragment.
        Fragment fragment = findTabFragment(mBottomTabLayout.getSelectedTabPosition());
        if (fragment instanceof BaseMvpFragment) {
            ((ChannelListenerHost) ((BaseMvpFragment) fragment).getPresenter()).setActive(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBottomTabLayout.removeOnTabSelectedListener(mOnTabSelectedListener);
    }

    /**
     * 检查通知权限
     */
    private void checkNotificationPermission() {
        // The tip appears at most once. After it is shown a flag is stored, and while that flag
        // exists the dialog is skipped on later starts.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            KeyValueStore keyValueStore = KeyValueStore.getInstance(this);
            if (keyValueStore.get("show_notification_tip", 2) == null) {
                PermissionTipDialog.show(getSupportFragmentManager(), R.string.permission_notification);
                keyValueStore.put("show_notification_tip", true, 2);
            }
        }
    }

    /**
     * One transaction covers every tab. The target fragment is shown, or created and added in its
     * own immediate commit, and its presenter is set active. Every other existing fragment is
     * hidden and deactivated. Tabs that were never opened stay uncreated.
     */
    public final void showFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < mBottomTabs.size(); i++) {
            Fragment fragment = findTabFragment(i);
            if (position == i) {
                // 页面展示，设置活动状态
                if (fragment == null) {
                    fragment = createFragment(i);
                } else {
                    transaction.show(fragment);
                }

                if (fragment instanceof BaseMvpFragment) {
                    ((ChannelListenerHost) ((BaseMvpFragment) fragment).getPresenter()).setActive(true);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
                // 页面不展示，取消活动状态
                if (fragment instanceof BaseMvpFragment) {
                    ((ChannelListenerHost) ((BaseMvpFragment) fragment).getPresenter()).setActive(false);
                }
            }
        }
        // Allowing state loss means this commit does not throw if the activity state has already
        // been saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Asks the tab's presenter to refresh. Nothing happens if the fragment was never created or is
     * not a BaseMvpFragment.
     */
    public final void refreshFragment(int position) {
        Fragment fragment = findTabFragment(position);
        if (fragment instanceof BaseMvpFragment) {
            ((ChannelListenerHost) ((BaseMvpFragment) fragment).getPresenter()).refresh();
        }
    }

    /**
     * Keeps any presenter the fragment already has. Otherwise a native tab gets its bean's
     * presenter class built through the (ChannelHost, String) constructor with the fragment and
     * the tab name. A URL tab gets a WebViewPresenter. Either way, the presenter receives a
     * MainActivityRef for this activity before it is attached.
     */
    private void setPresenter(@NonNull Fragment fragment, final BottomTabBean bean) {
        if (fragment instanceof BaseMvpFragment) {
            BaseMvpFragment baseMvpFragment = (BaseMvpFragment) fragment;
            ChannelListenerHost presenter = (ChannelListenerHost) baseMvpFragment.getPresenter();
            if (presenter == null) {
                if (TextUtils.isEmpty(bean.getUrl())) {
                    try {
                        presenter = (ChannelListenerHost) bean.getPresenterClass()
                                .getConstructor(ChannelHost.class, String.class).newInstance(fragment, bean.getName());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    presenter = new WebViewPresenter((WebViewContract) fragment, bean);
                }
            }
            presenter.handleEvent(new MainActivityRef(this));
            baseMvpFragment.setPresenter(presenter);
        }
    }

    @Override
    public void onBackPressed() {
        // A press more than 2000 ms after the last recorded one shows the toast and records the
        // time; a quicker press moves the task back instead of finishing. For example, at 10000
        // and 11500 ms the first press shows the toast, and the second, 1500 ms later, moves the
        // task back.
        long now = System.currentTimeMillis();
        if (now - mLastBackPressedTime > MAX_PRESS_BACK_INTERVAL) {
            ToastUtils.show(R.string.back_pressed_toast);
            mLastBackPressedTime = now;
        } else {
            moveTaskToBack(true);
        }
    }

    /**
     * Falls back to the local icon only when one exists and either remote image failed to load,
     * and returns false in that case. It returns true otherwise, and the remote images stay.
     */
    public final boolean checkBottomImg(BottomTabBean bottomTabBean, ImageView imageView) {
        int resId = bottomTabBean.getIconResId();
        // 网络图片没有加载成功并且有本地图片，则展示本地图片
        // 只要有一份图片没有加载成功即可认为图片加载失败
        if (resId != 0 && (bottomTabBean.isSelectImgLoadedFailed() || bottomTabBean.isUnSelectImgLoadedFailed())) {
            imageView.setBackgroundResource(resId);
            return false;
        }
        return true;
    }

    @NonNull
    @Override
    public UpdatePresenter createPresenter() {
        return new UpdatePresenter();
    }

    @Override
    public void showUpdate(UpdateBean bean) {
        UpdateDialogFragment.show(getSupportFragmentManager(), bean);
    }

    /**
     * A tab with no text becomes a bare ImageView at the large icon size. A tab with text inflates
     * view_bottom_tab without attaching it, because the view is set as the tab's custom view
     * instead.
     */
    private View newTabView(ViewGroup parent, BottomTabBean bean) {
        View view;
        ImageView iconView;
        if (TextUtils.isEmpty(bean.getText())) {
            iconView = new ImageView(this);
            final int size = (int) getResources().getDimension(R.dimen.bottom_tab_image_large_size);
            iconView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            view = iconView;

        } else {
            view = LayoutInflater.from(this).inflate(R.layout.view_bottom_tab, parent, false);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(bean.getText());
            iconView = view.findViewById(R.id.icon);
        }
        // With an image URL, a new StateListDrawable is stored on the bean before the unselected
        // and selected images load into their targets. The local resource is used only when there
        // is no URL.
        if (!TextUtils.isEmpty(bean.getImageUrl())) {
            // 设置StateListDrawable
            bean.setIconDrawable(new StateListDrawable());
            GlideApp.with(this)
                    .load(bean.getImageUrl())
                    .into(new UnselectedTabIconTarget(this, bean, iconView));
            GlideApp.with(this)
                    .load(bean.getSelectedImageUrl())
                    .into(new SelectedTabIconTarget(this, bean, iconView));
        } else if (bean.getIconResId() != 0) {
            iconView.setBackgroundResource(bean.getIconResId());
        }

        return view;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void handleReceiveEvent(Event event) {
        // After the base handling, events are also passed to UpdatePresenter.
        super.handleReceiveEvent(event);
        presenter.handleEvent(event);
    }

}
