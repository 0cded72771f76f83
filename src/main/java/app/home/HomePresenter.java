/*
 * Runs the home screen: it fetches user totals, today's summary, the clock-in list, the shortcut
 * grid config and the bubble config, pushes them into the HomeView, and turns taps into routes,
 * report events and result dialogs. setActive(true) is the refresh entry point and runs
 * refreshUserInfo, updateBubbles and loadConfigItems, while setActive(false) only closes the
 * page-stay measurement. The clock-in path goes onClockClicked (login, daily-limit and interval
 * gates), requestPermission, startLocating, onLocationResult, then an upload and a list reload,
 * sharing the locating, lastClockTime and clockLimitReached fields across those calls. A
 * one-second Rx timer redraws the red-packet bubble, and release() disposes it, stops location and
 * cancels pending fetches.
 */
package app.home;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.channels.base.BasePresenter;
import app.channels.base.ChannelEvent;
import app.channels.base.ChannelHost;
import app.util.ParseUtils;
import app.util.StringUtils;
import http.error.ApiException;
import app.core.base.permission.PermissionUtils;
import b.k.b.k.RxUtils;
import app.core.base.util.ToastUtils;
import app.model.ActivityPanelBean;
import app.model.ClockRecordBean;
import app.model.HourlyPacket;
import app.model.MultiTypeItem;
import app.model.RecordQuery;
import app.model.TodayInfoBean;
import app.config.bean.ConfigItemBean;
import app.config.bean.ParamBean;
import app.response.bean.LoginState;
import app.net.bubble.BubbleConfigLoader;
import app.net.config.ConfigFetcher;
import app.net.config.ConfigManager;
import app.sdk.groupconfig.GroupConfigManager;
import app.sdk.fetch.FetchService;
import app.sdk.report.ReportSender;
import app.sdk.report.ReportTracker;
import app.cloud.CloudManager;
import app.user.UserSession;
import app.router.AppRouter;
import app.share2.BalanceCalculator;
import app.share2.DistanceFormatter;
import app.share2.HourlyPacketManager;
import app.share2.LocationHelper;
import app.ui.ProgressDialogHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lordara.commonlibrary.eventbus.Event;
import com.lordara.mileage.MileageApplication;
import com.lordara.mileage.widget.CustomConfirmDialog;
import com.lordara.mileage.widget.CustomStateDialog;
import com.zanlilife.say.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 首页 Presenter
 */

public class HomePresenter extends BasePresenter<HomeView> implements HomePresenterContract {

    /**
     * Spinner for the clock-in flow: startLocating shows it, and onLocationResult dismisses it on
     * the null-location path, on the upload-failure path and when the list reload returns;
     * release() also dismisses it.
     */
    public ProgressDialogHelper loadingHelper = new ProgressDialogHelper();

    /**
     * Created lazily on the first startLocating call, with its listener bound to onLocationResult;
     * release() stops it when it exists.
     */
    public LocationHelper locationHelper;
    //正在定位
    public boolean locating;
    //标记位，用于限制签到次数
    public boolean clockLimitReached;
    //上次打卡时间
    public long lastClockTime;
    //页面停留的开始时间
    public long startTime;
    /**
     * Step exchange dialog created by showStepExchange; its dismiss listener sets this back to
     * null, so getStepNumber and event code 4 only touch the view while the dialog is open.
     */
    public CustomStateDialog stepDialog;
    /**
     * Last dialog opened by showClockDialog; a second one is refused while this one is still
     * showing.
     */
    public CustomStateDialog clockDialog;
    /**
     * Page tag passed to every report and to the detail and record routes.
     */
    public String pageCode;

    //配置版本号，用于版本变化时，重新获取
    public int configVersion;

    /**
     * Subscription of the red-packet timer; disposed before each restart and in release().
     */
    public Disposable timerDisposable;
    /**
     * Only written when fetchSummary succeeds, so it keeps the last good summary after a failed
     * request.
     */
    public TodayInfoBean todayMileage;

    /**
     * The page code goes to the base class and is also kept here for reports and routing.
     */
    public HomePresenter(ChannelHost channel, String pageCode) {
        super(channel, pageCode);
        this.pageCode = pageCode;
    }

    @Override
    public void setActive(boolean active) {
        // Only activation triggers the three loads; deactivation skips them and goes straight to
        // the page-stay report.
        if (active) {
            // 刷新用户信息
            refreshUserInfo();
            //刷新气泡
            updateBubbles();
            //刷新页面数据
            loadConfigItems();
        }
        // Runs for both states, so each activation restarts the stay timer and each deactivation
        // reports the elapsed time.
        trackPageStay(active);
    }

    @Override
    public void refresh() {
        // Refresh reuses activation, which also restarts page-stay timing: startTime is set to now
        // again and any time already accumulated is not reported.
        setActive(true);
    }

    /**
     * 加载金刚位配置
     */
    public final void loadConfigItems() {
        // The callback ignores its map and exception arguments and reads the cached entry from
        // ConfigManager instead; configVersion is passed in as the version this presenter already
        // holds.
        ConfigFetcher.INSTANCE.fetchWithType((map, ex) -> {
            ParamBean configItem = ConfigManager.INSTANCE.getConfigItem("400333");
            // Rebuild only on a strictly newer version: with configVersion 3, a remote version of
            // 3 returns here, while 4 continues and stores 4. A missing entry also returns.
            if (configItem == null || configItem.getConfigVersion() <= configVersion) {
                return;
            }
            //版本号
            configVersion = configItem.getConfigVersion();
            // configVersion is already updated at this point, so when this list is null the same
            // version is not processed again; only a newer version gets another try.
            List<ConfigItemBean> configBeans = ConfigManager.INSTANCE.getList("400333", ConfigItemBean.class);
            if (configBeans == null) {
                return;
            }
            //提取需要显示的配置项
            List<ConfigItemBean> showItems = new ArrayList<>();
            // Only items flagged as shown are kept, and corner marking below works on this
            // filtered order.
            for (ConfigItemBean bean : configBeans) {
                if (bean.isShow()) {
                    showItems.add(bean);
                }
            }
            //进行角标的设置
            for (int i = 0 ; i < showItems.size() ; i++) {
                ConfigItemBean bean = showItems.get(i);
                //类型为1000时，根据前一项的类型设置
                if ("1000".equals(bean.getType())) {
                    if (i > 0) {
                        //上一个类型为1001时设置角标
                        ConfigItemBean prev = showItems.get(i - 1);
                        if ("1001".equals(prev.getType())) {
                            prev.setCorner(1);
                        }
                    }
                }
                //最后一个类型为1001时，设置角标
                if (i == showItems.size() - 1 && "1001".equals(bean.getType())) {
                    bean.setCorner(1);
                }
            }
            // Runs inside the async callback and hands the filtered, corner-marked list to the
            // view.
            getView().configLayoutAddItems(showItems);
        }, configVersion, new String[]{"400333"});
    }


    /**
     * Tear-down: stops location if it was ever started, hides the spinner, cancels FetchService
     * requests, calls BalanceCalculator.refreshGroupConfig and disposes the red-packet timer.
     */
    public void release() {
        if (locationHelper != null) {
            //释放
            locationHelper.stopLocation();
        }
        loadingHelper.dismissProgress();
        //取消请求
        FetchService.INSTANCE.cancelAll();
        //刷新配置
        BalanceCalculator.refreshGroupConfig();
        //取消倒计时
        RxUtils.dispose(timerDisposable);
    }

    /**
     * Reloads only the clock-in list; user info, bubbles and config are left as they are.
     */
    public void reload() {
        //加载列表
        loadMileageList();
    }

    //============================ 上报 ========================

    /**
     * 点击事件上报
     * @param name 对应的名称
     */
    public final void trackEvent(String name) {
        // Click report with a fixed event id, the page code under key f and the clicked name under
        // key n.
        ReportSender.sendEvent(10005, "f", pageCode, "n", name);
    }

    /**
     * 页面停留上报
     * @param enter true：进入，false：离开
     */
    public final void trackPageStay(boolean enter) {
        // Duration stays 0 on entry. Example: enter at 10000 ms and leave at 25000 ms reports
        // 15000 and resets startTime to 0, so a second leave with no new entry reports 0.
        long duration = 0;
        if (enter) {
            startTime = System.currentTimeMillis();
        } else {
            //计算停留时间
            if (startTime > 0) {
                duration = System.currentTimeMillis() - startTime;
                startTime = 0;
            }
        }
        // Reported on every call, entry or leave, with the page code and the computed duration.
        ReportTracker.INSTANCE.reportResult(enter, pageCode, duration, 0);
    }

    //============================ 气泡与视频 ========================

    /**
     * 视频点击
     */
    public void onVideoClicked() {
        // Opens the route for the video page; no report is sent.
        AppRouter.openToutiao("video");
    }

    //=========================== 签到 ===========================

    /**
     * 签到
     */
    public void onCheckIn() {
        // Routes to the sign page before sending the checkIn click report.
        AppRouter.openSign("checkIn");
        trackEvent("checkIn");
    }

    /**
     * 获取最新的计步的步数
     */
    public final int getStepNumber() {
        // Reads the step count back from the open dialog's text view, so it reflects the last
        // value written there by event code 4; text that does not parse gives 0, and so does a
        // closed dialog.
        if (stepDialog != null) {
            TextView tv = stepDialog.getWindow().findViewById(R.id.tv_step_num);
            return ParseUtils.parseIntOrDefault(tv.getText().toString(), 0);
        }
        return 0;
    }

    //=========================== 打卡 ===========================

    public void onClockClicked() {
        //上报一键打卡
        trackEvent("clock");
        // Returns with nothing done when the user is not logged in, after the click report has
        // already been sent.
        if (!UserSession.INSTANCE.ensureLoggedIn()) {
            return;
        }
        // With no group config available, permission is requested straight away and the limit and
        // interval checks are skipped.
        GroupConfigManager.INSTANCE.getGroupConfig(field -> {
            if (field == null) {
                //申请权限
                requestPermission();
                return;
            }
            // The flag is set only by a 1001 upload error and nothing in this class clears it, so
            // every later click for this presenter ends here with the limit dialog.
            if (clockLimitReached) {
                //签到次数到达上限了
                int maxDailyClockDistance = field.getMaxDailyClockDistance();
                String distance = DistanceFormatter.formatKilometers(maxDailyClockDistance);
                String text = getView().getContext().getString(R.string.title_clock_limit, distance);
                CustomStateDialog.Builder builder = new CustomStateDialog.Builder(getView().getActivity(), "clock");
                builder.setIconResId(R.mipmap.ic_limit);
                builder.setTitle(text);
                builder.setMessage(R.string.clock_upper_limit);
                builder.setButtonText(R.string.earn_more_mileage);
                builder.setButtonListener(this::onDialogDismiss);
                builder.show();
                return;
            }
            // The interval is in minutes. For example, 30 gives 30*60*1000 = 1800000 ms.
            // lastClockTime starts at 0, so the first click of a session always passes.
            int minInterval = field.getMinClockInterval();
            //限制了频率，现在要判断能不能签到
            if (System.currentTimeMillis() - lastClockTime > minInterval * 60 * 1000) {
                //时间满足，申请权限
                requestPermission();
            } else {
                //显示要等待多久
                String title = getView().getContext().getString(R.string.title_clock_wait);
                // The wait message is filled with the configured interval, not with the time that
                // remains.
                String textForMinute = getView().getContext().getString(R.string.msg_clock_wait, minInterval);
                CustomStateDialog.Builder builder = new CustomStateDialog.Builder(getView().getActivity(), "clock");
                builder.setIconResId(R.mipmap.ic_clock_wait);
                builder.setTitle(title);
                builder.setMessage(textForMinute);
                builder.setButtonText(R.string.earn_more_mileage);
                builder.setButtonListener(this::onDialogDismiss);
                builder.show();
            }
        });
    }

    /**
     * 申请权限
     */
    public final void requestPermission() {
        //请求权限
        PermissionUtils.request((Fragment) view, new HomePermissionCallback(this));
    }

    /**
     * 开始定位
     */
    public final void startLocating() {
        //显示加载圈
        loadingHelper.showProgress(getView().getContext());
        // The spinner is shown before the locating check, so a repeated tap while a request is in
        // flight only adds a toast; the spinner is then dismissed when the pending result arrives.
        if (locating) {
            ToastUtils.show(R.string.locationing);
            return;
        }
        // The helper and its listener are created once and reused by later clock-ins.
        if (locationHelper == null) {
            locationHelper = new LocationHelper();
            locationHelper.setOnLocationChangedListener(this::onLocationResult);
        }
        locationHelper.requestLocation();
        // Cleared again at the top of onLocationResult, so a second request cannot start until the
        // first result, or its null, comes back.
        locating = true;
    }

    /**
     * 打卡
     */
    public final void onLocationResult(RecordQuery location) {
        // Cleared before anything else, so a failed or null result still allows another attempt.
        locating = false;
        if (location == null) {
            loadingHelper.dismissProgress();
            ToastUtils.show(R.string.location_failed);
            return;
        }
        // Context is taken now because the callbacks below run later.
        final Context ctx = getView().getContext();
        //上传里程
        FetchService.INSTANCE.fetchRecord(location, (status, result, msg, ex) -> {
            //上传里程成功，刷新里程列表
            if (status) {
                //记录最后一次签到时间
                lastClockTime = System.currentTimeMillis();
                //更新列表，重新找到刚刚签到的那条记录，显示一下里程
                FetchService.INSTANCE.fetchList((s, list, m, e) -> {
                    //隐藏加载圈
                    loadingHelper.dismissProgress();
                    // A failed or empty reload ends the flow with the spinner hidden and no
                    // dialog, even though the upload succeeded and lastClockTime was already set.
                    if (!s || list == null || list.size() <= 0) {
                        return;
                    }
                    //刷新用户信息，更新里程数
                    refreshUserInfo();
                    getView().refreshMileageList(list);
                    // 显示打卡成功信息
                    ClockRecordBean bean = list.get(list.size() - 1);
                    int distance = bean.getDistance();
                    //首次签到不显示前地址和间隔
                    String textForClock = "";
                    // A first clock-in shows no previous address. Otherwise a dialog appears only
                    // when at least two records exist, so a non-first result with a one-item list
                    // shows nothing.
                    if (result.isFirst()) {
                        textForClock = ctx.getString(R.string.title_clock_first, DistanceFormatter.formatKilometers(distance));
                        showClockDialog(textForClock, "", bean.getAddress());
                    } else if (list.size() > 1) {
                        textForClock = ctx.getString(R.string.title_clock, DistanceFormatter.formatKilometers(distance));
                        ClockRecordBean preBean = list.get(list.size() - 2);
                        showClockDialog(textForClock, preBean.getAddress(), bean.getAddress());
                    }
                });
            } else {
                //上传里程发生了异常，是API异常，可以根据错误码处理
                loadingHelper.dismissProgress();
                // Only ApiException codes 1000 and 1001 produce a dialog; other codes and non-API
                // failures end silently with the spinner dismissed.
                if (ex instanceof ApiException) {
                    ApiException apiException = (ApiException) ex;
                    // The rate-limit dialog shows the server's message rather than a local string.
                    if (apiException.getCode() == 1000) {
                        //1000:触发签到速率限制
                        String text = getView().getContext().getString(R.string.title_clock_wait);
                        CustomStateDialog.Builder builder = new CustomStateDialog.Builder(getView().getActivity(), "clock");
                        builder.setIconResId(R.mipmap.ic_clock_wait);
                        builder.setTitle(text);
                        builder.setMessage(msg);
                        builder.setButtonText(R.string.earn_more_mileage);
                        builder.setButtonListener(this::onDialogDismiss);
                        builder.show();
                    } else if (apiException.getCode() == 1001) {
                        //1001:触发签到上限速率限制,读取配置
                        clockLimitReached = true;
                        GroupConfigManager.INSTANCE.getGroupConfig(field -> {
                            if (field != null) {
                                //签到次数已达到上限
                                int maxDailyClockDistance = field.getMaxDailyClockDistance();
                                String distance = DistanceFormatter.formatKilometers(maxDailyClockDistance);
                                String text = getView()
                                        .getContext()
                                        .getString(R.string.title_clock_limit, distance);
                                CustomStateDialog.Builder builder = new CustomStateDialog.Builder(getView().getActivity(), "clock");
                                builder.setIconResId(R.mipmap.ic_limit);
                                builder.setTitle(text);
                                builder.setMessage(msg);
                                builder.setButtonText(R.string.earn_more_mileage);
                                builder.setButtonListener(this::onDialogDismiss);
                                builder.show();
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * 打卡点击
     */
    public void onClockItemClick(BaseQuickAdapter adapter, View view, int i) {
        // Position 0 is treated as the first record of the day and gets no previous address; any
        // other position takes the previous address from position i - 1 of the adapter data.
        List<ClockRecordBean> list = adapter.getData();
        Context ctx = getView().getContext();
        ClockRecordBean bean = list.get(i);
        int distance = bean.getDistance();
        String address = bean.getAddress();
        if (i == 0) {
            //首次签到不显示前地址和间隔
            String clockFirst = ctx.getString(R.string.title_clock_first, DistanceFormatter.formatKilometers(distance));
            showClockDialog(clockFirst, "", address);
        } else {
            String textForClock = ctx.getString(R.string.title_clock, DistanceFormatter.formatKilometers(distance));
            ClockRecordBean preBean = list.get(i - 1);
            showClockDialog(textForClock, preBean.getAddress(), address);
        }
    }

    /**
     * 显示打卡成功
     */
    public final void showClockDialog(String clockingMsg, String preAddress, String address) {
        // Only one clock dialog at a time: a call made while it is showing returns without
        // changes.
        if (clockDialog != null && clockDialog.isShowing()) {
            return;
        }
        View view = View.inflate(getView().getContext(), R.layout.custom_layout_clock, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent1 = view.findViewById(R.id.tv_content_1);
        TextView tvContent2 = view.findViewById(R.id.tv_content_2);
        TextView tvButton = view.findViewById(R.id.tv_btn);
        //不需要点击
        tvButton.setVisibility(View.GONE);
        tvTitle.setText(clockingMsg);
        if (!StringUtils.isEmpty(preAddress)) {
            tvContent1.setText(preAddress);
        }
        tvContent1.setText(preAddress);
        tvContent2.setText(address);
        tvButton.setText(R.string.earn_more_mileage);
        tvButton.setOnClickListener(tv -> {
            if (clockDialog != null) {
                clockDialog.dismiss();
            }
            //点击进入详情
            openDetailPage();
        });

        CustomStateDialog.Builder builder = new CustomStateDialog.Builder(getView().getActivity(), "clock");
        builder.setContentView(view);
        // Kept in the field so the showing check at the top of this method can see it.
        clockDialog = builder.create();
        clockDialog.show();

    }

    /**
     * 详情
     */
    public void openDetailPage() {
        // Routes to the image activity with the page code; used by every result dialog button
        // through onDialogDismiss.
        AppRouter.openActivityImage(pageCode);
    }

    public void openRecordPage() {
        // Opens the mileage record page tagged with the page code.
        AppRouter.openMileageRecord(pageCode);
    }

    //=========================== 金刚位 ==========================

    /**
     * 金刚位点击
     */
    public void onRewardItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only ConfigItemBean entries react to taps; other item types in the adapter are ignored.
        MultiTypeItem item = (MultiTypeItem) adapter.getData().get(position);
        if (item instanceof ConfigItemBean) {
            ConfigItemBean bean = (ConfigItemBean) item;
            String url = bean.getUrl();
            // An item without a URL returns before the click report, so nothing is sent or opened
            // for it.
            if (StringUtils.isEmpty(url)) {
                return;
            }
            String id = bean.getId();
            // The report carries the adapter position and the item id, and is skipped when the id
            // is empty while navigation still happens.
            if (!StringUtils.isEmpty(id)) {
                //上报id和点击的位置
                ReportSender.sendEvent(10011, "p", position, "id", id);
            }
            //路由跳转到配置的地址
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build(Uri.parse(url)).navigation();
        }
    }

    // 以下是Presenter实现

    /**
     * 领取红包
     */
    public void showHourlyReward() {
        if (!UserSession.INSTANCE.ensureLoggedIn()) {
            return;
        }
        trackEvent("hourly");
        // Success needs both a true state and a non-null info; otherwise only ApiException code
        // 4004 shows a dialog and every other failure is silent.
        FetchService.INSTANCE.fetchInfo((state, info, message, exception) -> {
            if (state && info != null) {
                CustomStateDialog.Builder builder = new CustomStateDialog.Builder(getView().getActivity(), "hourly");
                builder.setIconResId(R.mipmap.ic_add_mileage_success);
                builder.setTitle(getView().getContext().getString(R.string.add_mileage_success, DistanceFormatter.formatKilometers(info.getDistance())));
                builder.setMessage(R.string.red_packet_info);
                builder.setButtonText(R.string.earn_more_mileage);
                builder.setButtonListener(this::onDialogDismiss);
                builder.show();
                //拿取之后，更新拿取时间，并且跟新气泡时间
                HourlyPacketManager.getInstance().setServerTime(info.getTime());
                updateRedPacketBubble();
                //更新用户里程数
                refreshUserInfo();
            } else if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                // The already-claimed dialog uses the server's message as its title and shows no
                // icon.
                if (apiException.getCode() == 4004) {
                    // 已领取
                    CustomStateDialog.Builder builder = new CustomStateDialog.Builder(getView().getActivity(), "hourly");
                    builder.setTitle(message);
                    builder.setMessage(R.string.red_packet_info);
                    builder.setButtonText(R.string.earn_more_mileage);
                    builder.setButtonListener(this::onDialogDismiss);
                    builder.show();
                }
            }
        });
    }

    /**
     * 更新气泡与红包
     */
    public final void updateBubbles() {
        // Each entry is dispatched by type; unknown types fall through the switch, and an empty or
        // null list changes nothing.
        BubbleConfigLoader.INSTANCE.getBubbleConfig(list -> {
            if (list == null || list.size() == 0) {
                return;
            }
            for (ActivityPanelBean bean : list) {
                String type = bean.getType();
                if (StringUtils.isEmpty(type)) {
                    // Entries without a type are skipped rather than ending the loop.
                    continue;
                }
                String distance = bean.getDistance();
                String text = bean.getText();
                boolean show = bean.isShow();
                int left = bean.getLeft();
                int top = bean.getTop();
                // Bubbles are only switched on here; an entry with show false leaves the current
                // visibility as it is.
                switch (type) {
                    case "checkIn":
                        //签到对应的气泡
                        ArrayList<Integer> cycle = bean.getRewards();
                        // The sign bubble also needs a non-empty rewards list, besides show being
                        // true.
                        if (cycle != null && cycle.size() > 0) {
                            if (show) {
                                getView().setSignBubbleVisible(true);
                                getView().setSignBubbleContentText(distance);
                                getView().setSignBubbleBottomText(text);
                                getView().setSignBubblePosition(left, top);
                            }
                        }
                        break;
                    case "video":
                        //视频对应的气泡
                        if (show) {
                            getView().setRewardVideoBubbleVisible(true);
                            getView().setRewardVideoBubbleContentText(bean.getDistance());
                            getView().setRewardVideoBubbleBottomText(bean.getText());
                            getView().setRewardVideoPosition(left, top);
                        }
                        break;
                    case "hourly":
                        //红包对应的气泡
                        if (show) {
                            getView().setRedPacketBubbleVisible(true);
                            getView().setRedPacketPosition(left, top);
                            // Started after the bubble is made visible, because
                            // startRedPacketCountdown returns at once while the bubble is hidden.
                            startRedPacketCountdown();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 刷新用户信息
     */
    public final void refreshUserInfo() {
        // Quiet login check: unlike ensureLoggedIn in the click handlers, a logged-out user just
        // gets no update here.
        if (!UserSession.INSTANCE.isLoggedIn()) {
            // 未登录
            return;
        }
        // 设置提现里程数和总金额
        UserSession.INSTANCE.loadUserInfo((bean, ex) -> {
            if (bean != null) {
                // The withdrawable mileage comes from the user's total distance, and the money
                // total is worked out separately by BalanceCalculator and set through its
                // callback.
                getView().setWithDrawMileage(DistanceFormatter.formatKilometers(bean.getTotalDistance()));
                //计算总金额
                BalanceCalculator.calculateTotalMoney(v -> getView().setTotalMoney(v));
            }
        });
        // 设置当日里程数
        FetchService.INSTANCE.fetchSummary((status, info, msg, ex) -> {
            // A failed summary leaves the old today-mileage text and todayMileage value in place.
            if (status) {
                // 请求成功时才进行设置
                this.todayMileage = info;
                String mileageStr = DistanceFormatter.formatKilometers(todayMileage.getDistance());
                getView().setTodayTotalMileage(mileageStr);
                //设置更新时间
                HourlyPacketManager.getInstance().setServerTime(todayMileage.getLastHourlyTime());
                startRedPacketCountdown();
            }
        });
    }

    /**
     * 加载里程列表
     */
    public final void loadMileageList() {
        // Logged-out users keep whatever list is shown; a failed fetch also changes nothing.
        if (!UserSession.INSTANCE.isLoggedIn()) {
            // 未登录
            return;
        }

        FetchService.INSTANCE.fetchList((status, list, message, ex) -> {
            if (status) {
                // 刷新
                getView().refreshMileageList(list);
            }
        });
    }

    /**
     * 启动红包倒计时
     */
    public final void startRedPacketCountdown() {
        // The timer runs only while the bubble is visible; once running, it keeps ticking even if
        // updateRedPacketBubble later hides the bubble.
        if (!getView().getRedPacketBubbleVisible()) {
            // 未显示气泡
            return;
        }
        // Disposing the old subscription first keeps at most one timer alive across repeated calls
        // from updateBubbles and refreshUserInfo.
        RxUtils.dispose(timerDisposable);
        //每秒刷新一次红包气泡
        timerDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .unsubscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((io.reactivex.functions.Consumer<Long>) aLong -> {
                    // The initial delay is 0, so the first redraw happens at once and then every
                    // second on the main thread.
                    updateRedPacketBubble();
                });
    }

    /**
     * 刷新红包
     */
    public final void updateRedPacketBubble() {
        // A current packet sets the text, the hour label and visibility; a null packet hides the
        // bubble.
        HourlyPacket packet = HourlyPacketManager.getInstance().getCurrentPacket();
        //设置气泡状态
        if (packet != null) {
            //显示内容是里程数
            String text = MileageApplication.getAppContext().getString(R.string.add, DistanceFormatter.formatKilometers(packet.getDistance()));
            getView().setRedPacketBubbleContentText(text);
            //显示时间
            String bottomText = HourlyPacketManager.formatHourLabel(packet);
            getView().setRedPacketBubbleBottomText(bottomText);
            getView().setRedPacketBubbleVisible(true);
        } else {
            //不显示气泡
            getView().setRedPacketBubbleVisible(false);
        }
    }

    /**
     * Opens the step dialog after the login check and the click report; the get-newest-step link
     * and the exchange button are wired before the dialog is built below.
     */
    public void showStepExchange() {
        if (!UserSession.INSTANCE.ensureLoggedIn()) {
            return;
        }
        //上报兑换事件
        trackEvent("step");
        final View view = View.inflate(getView().getContext(), R.layout.dialog_content_step, null);
        View stepView = view.findViewById(R.id.tv_get_newest_step);
        View exchangeView = view.findViewById(R.id.tv_exchange_now);
        //前往获取最新步数
        stepView.setOnClickListener(v -> {
            AppRouter.openWxMini();
        });
        //立即兑换
        exchangeView.setOnClickListener(v -> {
            if (stepDialog != null) {
                //dismiss
                stepDialog.dismiss();
            }
            //要兑换的步数，只兑换1000的整数倍
            int stepNum = getStepNumber() / 1000 * 1000;
            // Steps are rounded down to whole thousands: 2750 becomes 2000, while 999 becomes 0
            // and falls into the not-enough dialog.
            if (stepNum < 1000) {
                // 兑换的步数不足
                CustomStateDialog.Builder builder = new CustomStateDialog.Builder(getView().getActivity(), "step");
                builder.setTitle(R.string.step_not_enough);
                builder.setMessage(R.string.step_tip);
                builder.setButtonText(R.string.earn_more_mileage);
                builder.setButtonListener(this::onDialogDismiss);
                builder.show();
                return;
            }
            GroupConfigManager.INSTANCE.getGroupConfig(field -> {
                if (field == null) {
                    return;
                }
                //从配置中读取步数与里程的转换
                int metersPerStep = field.getMetersPerStep();
                // The shown distance is metersPerStep times the rounded step count, so with 1 per
                // step, 2000 steps passes 2000 to formatKilometers.
                String distance = DistanceFormatter.formatKilometers(metersPerStep * stepNum);
                String titleText = getView().getContext().getString(R.string.title_exchange_step, stepNum, distance);
                //改变字体的颜色
                int primaryColor = ContextCompat.getColor(getView().getContext(), R.color.primary);
                SpannableString spanText = new SpannableString(titleText);
                //步数，里程
                int startIndex = String.valueOf(stepNum).length() + 4;
                spanText.setSpan(new ForegroundColorSpan(primaryColor), startIndex, titleText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                CustomConfirmDialog.Builder builder = new CustomConfirmDialog.Builder(getView().getContext());
                builder.setTitle(spanText);
                builder.setSureListener(sureDialog -> {
                    sureDialog.dismiss();
                    // The exchange request is sent only after the confirm dialog is accepted, with
                    // the rounded step count.
                    CloudManager.INSTANCE.fetchCloudItem(stepNum, (status, cloudItem, msg, ex) -> {
                        if (status) {
                            CustomStateDialog.Builder customBuilder = new CustomStateDialog.Builder(getView().getActivity(), "step");
                            customBuilder.setIconResId(R.mipmap.ic_add_mileage_success);
                            customBuilder.setTitle(getView().getContext().getString(R.string.add_mileage_success, DistanceFormatter.formatKilometers(cloudItem.getDistance())));
                            customBuilder.setMessage(R.string.step_tip);
                            customBuilder.setButtonText(R.string.earn_more_mileage);
                            customBuilder.setButtonListener(this::onDialogDismiss);
                            customBuilder.show();
                            //刷新用户
                            refreshUserInfo();
                        } else if (ex instanceof ApiException) {
                            ApiException apiException = (ApiException) ex;
                            // Only code 1000 shows the limit dialog, with the server's message;
                            // other failures are silent.
                            if (apiException.getCode() == 1000) {
                                // 兑换速率超过限定
                                CustomStateDialog.Builder customBuilder = new CustomStateDialog.Builder(getView().getActivity(), "step");
                                customBuilder.setIconResId(R.mipmap.ic_limit);
                                customBuilder.setTitle(R.string.title_step_exchange_limit);
                                customBuilder.setMessage(msg);
                                customBuilder.setButtonText(R.string.earn_more_mileage);
                                customBuilder.setButtonListener(this::onDialogDismiss);
                                customBuilder.show();
                            }
                        }
                    });
                });
                builder.show();
            });
        });
        CustomStateDialog.Builder builder = new CustomStateDialog.Builder(getView().getActivity(), "step");
        builder.setContentView(view);
        //消失取消请求
        builder.setOnDismissListener(d -> {
            CloudManager.INSTANCE.cancelAll();
            stepDialog = null;
        });
        // Kept in the field so getStepNumber and event code 4 can reach the step text view.
        stepDialog = builder.create();
        stepDialog.show();
    }

    // EventBus

    @Override
    public void handleEvent(ChannelEvent event) {

    }

    /**
     * Null events are ignored; codes other than 1, 2 and 4 fall through with no effect.
     */
    public void onEvent(Event event) {
        if (event == null) {
            return;
        }
        Object data = event.getData();
        switch (event.getCode()) {
            case 1:
                // A failed login resets the view to its logged-out state; a success reloads only
                // the clock-in list.
                if (data instanceof LoginState) {
                    //是否是登录成功/失败
                    boolean loginSuc = ((LoginState) data).isLoginState();
                    if (!loginSuc) {
                        //登录失败，恢复默认值
                        getView().setUnLoginStatus();
                    } else {
                        // 刷新里程列表
                        loadMileageList();
                    }
                }
                break;
            case 2:
                // 刷新用户信息
                refreshUserInfo();
                break;
            case 4:
                //更新步数，上传步数，更新步数的显示，不更新用户信息
                CloudManager.INSTANCE.uploadEncryptedData((status, num, msg, ex) -> {
                    if (status && num != null && stepDialog != null) {
                        TextView stepTv = stepDialog.getWindow().findViewById(R.id.tv_step_num);
                        stepTv.setText("" + num);
                    }
                });
                break;
        }
    }

    /**
     * 弹窗 触发隐藏
     */
    public final void onDialogDismiss(Dialog dialog) {
        //dismiss
        dialog.dismiss();
        //跳转到详情页面
        openDetailPage();
    }
}
