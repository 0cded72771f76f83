/*
 * Presenter for the mine channel page. setActive(true), also reached through refresh, loads the
 * profile and a versioned config list; every setActive call reports page state with visit time.
 * Config under key "400331" is applied only when its version is newer than the last one applied.
 * It is then filtered by isShow, wrapped in default rows and handed to the view. A row click may
 * send a report event, then either copies a support ID, checks for an update, opens an activity
 * image page, or routes the row's URL. handleEvent reacts to login-state events with code 1, like
 * the one LogoutPresenter posts.
 */
package app.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import app.channels.base.BasePresenter;
import app.channels.base.ChannelEvent;
import app.channels.base.ChannelHost;
import app.config.bean.ParamBean;
import app.config.bean.ConfigItemBean;
import app.model.MultiTypeItem;
import app.net.config.ConfigFetcher;
import app.net.config.ConfigManager;
import app.sdk.report.ReportSender;
import app.sdk.report.ReportTracker;
import app.push.PushHelper;
import app.router.AppRouter;
import app.user.UserSession;
import app.response.bean.LoginState;
import app.share2.DistanceFormatter;
import app.share2.UserTracker;
import app.core.base.util.ToastUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordara.commonlibrary.eventbus.Event;
import com.lordara.mileage.bean.BaseWebBean;
import com.lordara.mileage.bean.UpdateBean;
import com.zanlilife.say.R;

import java.util.ArrayList;
import java.util.List;

public class MinePresenter extends BasePresenter<MineView> implements MinePresenterApi {
    /**
     * Page name from the constructor, reused as the source for reports and routing.
     */
    public String fromPath;
    /**
     * Start of the current visit in ms; 0 means no visit is being timed.
     */
    public long mStartTime;
    /**
     * Highest config version applied so far; starting at 0, any positive version is applied on the
     * first load.
     */
    public int currentVersion = 0;

    public MinePresenter(ChannelHost channelHost, String pageName) {
        super(channelHost, pageName);
        fromPath = pageName;
    }

    /**
     * Times visits between activation and deactivation. Example: true at t=1000 stores the start,
     * false at t=4000 reports 3000 and resets the start, and a second false reports 0.
     */
    public final void reportPageState(boolean isLogin) {
        long pageTime = 0;
        if (isLogin) {
            mStartTime = System.currentTimeMillis();
        } else {
            if (mStartTime > 0) {
                pageTime = System.currentTimeMillis() - mStartTime;
                mStartTime = 0;
            }
        }
        // pageTime is 0 on activation, and also when no start was recorded; the final 2 is passed
        // as it is.
        ReportTracker.INSTANCE.reportResult(isLogin, fromPath,pageTime,2);
    }

    public void checkUpdate() {
        // Uses key "100002", unlike UpdatePresenter; the throwable is ignored, and a missing bean
        // shows a no-update toast instead of staying silent.
        ConfigFetcher.INSTANCE.fetch((map, throwable) -> {
            UpdateBean updateBean = ConfigManager.INSTANCE.getUpdateBean("100002");
            if (updateBean != null) {
                getView().showUpdate(updateBean);
            } else {
                ToastUtils.showToast(R.string.no_update_toast);
            }
        }, "100002");
    }

    public void copyWechatId() {
        ClipboardManager cmb = (ClipboardManager) getView().getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies a fixed support ID with a null label, then confirms with a toast.
        ClipData clipData = ClipData.newPlainText(null, "example_support");
        cmb.setPrimaryClip(clipData);
        ToastUtils.showToast(R.string.copy_success_toast);
    }

    public final void loadConfigItems() {
        // currentVersion passed to fetchWithType is its value at the moment of the call, not the
        // one set inside the callback.
        ConfigFetcher.INSTANCE.fetchWithType((map, throwable) -> {
            //prepare data then config layout
            ParamBean configItem = ConfigManager.INSTANCE.getConfigItem("400331");
            // Stale or missing config is skipped: with currentVersion 3, version 3 is ignored,
            // while version 4 is applied and stored.
            if (configItem == null || configItem.getConfigVersion() <= currentVersion) {
                return;
            }
            // Stored before the list is read, so if the list turns out null, this version still
            // counts as applied and is not retried until a newer one arrives.
            currentVersion = configItem.getConfigVersion();
            List<ConfigItemBean> configItemBeans = ConfigManager.INSTANCE.
                    getList("400331", ConfigItemBean.class);
            boolean canBeShow;
            // A null list stops here, and the view is not changed.
            if (configItemBeans == null) return;
            List<ConfigItemBean> items = new ArrayList<>();
            // Only items whose isShow is true are kept, in server order.
            for (ConfigItemBean bean : configItemBeans) {
                canBeShow = bean.isShow();
                if (canBeShow) {
                    items.add(bean);
                }
            }
            //add default items into list
            ConfigDataBuilder.getInstance().addDefaultItems(items);
            //using new layout to refresh page
            getView().configLayoutAddItems(items);

        }, currentVersion, "400331");
    }


    /**
     * Runs only when logged in; a null bean, such as after an error, leaves the view unchanged.
     */
    public final void loadUserInfo() {
        if (UserSession.INSTANCE.isLoggedIn()) {
            UserSession.INSTANCE.loadUserInfo((bean, e) -> {
                if (bean != null) {
                    getView().setNickName(bean.getNickName());
                    getView().setHeadImg(bean.getAvatarUrl());
                    // The "/app/mileageRecord" path picks the mileage row, whose value is replaced
                    // with the formatted distance.
                    getView().updateItem(DistanceFormatter.
                            formatKilometers(bean.getTotalDistance()), "/app/mileageRecord");
                }
            });
        }
    }

    public void clearCache() {
        // Only opens the settings page; nothing is cleared here.
        AppRouter.openSetting();
    }

    @Override
    public void refresh() {
        // Refreshing is the same as activating: reload, then report.
        setActive(true);
    }

    @Override
    public void setActive(boolean active) {
        // Deactivation skips loading and only reports the visit time.
        if (active) {
            //loading user data and config layout
            loadUserInfo();
            loadConfigItems();
        }
        //report mine page status
        reportPageState(active);
    }

    /**
     * Rows that are not ConfigItemBean, such as bar or banner rows, and rows with an empty URL are
     * ignored.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MultiTypeItem> baseQuickAdapterData = adapter.getData();
        MultiTypeItem multiTypeItem = baseQuickAdapterData.get(position);
        if (multiTypeItem instanceof ConfigItemBean) {
            ConfigItemBean bean = (ConfigItemBean) multiTypeItem;
            String url = bean.getUrl();
            if (TextUtils.isEmpty(url)) return;
            String id = bean.getId();
            // The report is sent only when the row has an id, as key-value pairs of the position
            // and id.
            if (!TextUtils.isEmpty(id)) {
                ReportSender.sendEvent(10006,
                        "p",
                        position,
                        "id",
                        id);
            }
            // Paths are checked in this order by substring, so the first match wins; any other URL
            // is routed with a null web bean.
            if (url.contains("/app/officialWxNum")) {
                copyWechatId();
            } else if (url.contains("/app/versionUpdate")) {
                checkUpdate();
            } else if (url.contains("/app/activityImage")) {
                AppRouter.openActivityImage(fromPath);
            } else {
                openUri(getView().getContext(), Uri.parse(url), null);
            }
        }
    }

    public final void openUri(Context context, Uri uri, BaseWebBean bean) {
        // Routes with fromPath as the source page.
        AppRouter.openUri(context, uri, fromPath, bean);
    }

    public void handleEvent(Event event) {
        if (event == null) return;
        int code = event.getCode();
        Object obj = event.getData();
        // Only code 1 carrying a LoginState is handled. Logging out clears the view and the
        // tracked user, logging in sets the user, and push tags are rebound in both cases.
        if (1 == code) {
            if (obj instanceof LoginState) {
                LoginState loginState = (LoginState) obj;
                if (!loginState.isLoginState()) {
                    getView().setUnLoginStatus();
                    UserTracker.clearUser();
                } else {
                    UserTracker.setUser();
                }
                PushHelper.bindTags();
            }
        }
    }

    /**
     * Channel events are ignored.
     */
    @Override
    public void handleEvent(ChannelEvent event) {
    }
}
