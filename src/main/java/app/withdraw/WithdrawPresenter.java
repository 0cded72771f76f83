/*
 * Runs the withdrawal screen. It lists amounts from the group config, shows the total mileage and
 * the mileage an amount uses, and checks that the user's distance covers the chosen amount. After
 * a dialog confirms, it submits the request. On success it shows a result dialog at once and, when
 * user info reloads, refreshes the list and mileage. An amount times the config's meters-per-fen
 * rate gives the meters it uses. The view must be an Activity for the success dialog.
 */
package app.withdraw;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.presenter.BasePresenter;
import app.core.base.util.ToastUtils;
import app.data.channel.ChannelLoader;
import app.glide.GlideImageUtils;
import app.model.AppConfigBean;
import app.model.MoneyIconBean;
import app.sdk.groupconfig.GroupConfigManager;
import app.sdk.report.ReportSender;
import app.share2.DistanceFormatter;
import app.user.UserSession;

import com.lordara.mileage.bean.UserInfoBean;
import com.lordara.mileage.widget.CustomConfirmDialog;
import com.lordara.mileage.widget.CustomStateDialog;
import com.zanlilife.say.R;

import java.util.ArrayList;
import java.util.List;

public class WithdrawPresenter extends BasePresenter<WithdrawView> implements WithdrawContract {

    public String title;

    public WithdrawPresenter(String title) {
        this.title = title;
    }

    public final boolean canWithdraw() {
        UserInfoBean userInfo = UserSession.INSTANCE.getUserInfo();
        // Zero or less means no amount is selected.
        int money = getView().getWithdrawMoney();
        if (money <= 0) {
            ToastUtils.show(R.string.please_select_withdraw_item);
            return false;
        }
        AppConfigBean config = GroupConfigManager.INSTANCE.getConfig();
        // The meters needed are amount times rate. For example, amount 100 at rate 10 needs 1000
        // meters, so a total of 800 fails. With no config, the rate is 0, so this check passes.
        if (money * (config != null ? config.getMetersPerFen() : 0) > userInfo.getTotalDistance()) {
            ToastUtils.show(R.string.mileage_not_enough);
            return false;
        }
        return true;
    }

    public void refreshData() {
        loadWithdrawOptions();
        showTotalMileage();
    }

    public final void loadWithdrawOptions() {
        // User info is read when the method is called, not when the config callback runs.
        UserInfoBean userInfo = UserSession.INSTANCE.getUserInfo();
        GroupConfigManager.INSTANCE.getGroupConfig(data -> {
            if (data == null) return;
            List<MoneyIconBean> dataList = new ArrayList<>();
            List<Integer> standardList = data.getAvailableWithdrawMoney();
            if (standardList != null) {
                for (Integer money : standardList) {
                    dataList.add(new MoneyIconBean(false, money));
                }
            }
            int defaultMoney;
            // A user who has never withdrawn gets an amount of 100 inserted first, flagged true,
            // and it becomes the default. Otherwise the default is the first config amount, or 0
            // when the list is empty.
            if (!userInfo.isWithdrawed()) {
                defaultMoney = 100;
                dataList.add(0, new MoneyIconBean(true, defaultMoney));
            } else {
                defaultMoney = (dataList.size() > 0) ? dataList.get(0).getMoney() : 0;
            }
            getView().setWithdrawList(dataList);
            // The mileage used is shown for the default amount.
            updateConsumeMileage(defaultMoney);
        });
    }

    public final void showTotalMileage() {
        UserInfoBean userInfo = UserSession.INSTANCE.getUserInfo();
        // For example, 12345 meters shows as "12.3".
        String distance = DistanceFormatter.formatKilometers(userInfo.getTotalDistance());
        String totalMileage = getFormattedString(R.string.total_withdraw_mileage, distance);
        getView().setTotalMileage(totalMileage);
    }

    //提交请求，开始提现
    public final void submitWithdraw() {
        // The amount is read once before the request, so the success message uses the value that
        // was submitted.
        final int withdrawMoney = getView().getWithdrawMoney();
        ChannelLoader.INSTANCE.request(withdrawMoney, (isSuccess, jsonObject, msg, error) -> {
            if (isSuccess) {
                // The user info reload is asynchronous, and the dialog below is shown without
                // waiting for it.
                UserSession.INSTANCE.loadUserInfo((data, err) -> {
                    if (data != null) {
                        loadWithdrawOptions();
                        showTotalMileage();
                    }
                });
                CustomStateDialog.Builder builder = new CustomStateDialog.Builder((Activity) getView(), title);
                builder.setIconResId(R.mipmap.ic_success);
                builder.setTitle(R.string.title_withdraw_success);
                // This is integer division; for example, 150 shows as 1.
                builder.setMessage(getFormattedString(R.string.content_withdraw_success, withdrawMoney / 100));
                builder.setShowCloseBottom(false);
                builder.setShowCloseRightTop(true);
                builder.setButtonText(R.string.i_know);
                builder.show();
            } else {
                ToastUtils.show(msg);
            }
        });
    }

    public void showWithdrawDialog() {
        // The report event is sent before validation, so it fires even when the check fails.
        ReportSender.sendEvent(10009, "n", getView().getWithdrawMoney());

        if (!canWithdraw()) {
            return;
        }
        View dialogView = View.inflate(getView().getContext(), R.layout.dialog_content_withdraw, null);
        ImageView header = dialogView.findViewById(R.id.iv_header);
        // This local variable shadows the title field, which is used only by the success dialog.
        TextView title = dialogView.findViewById(R.id.tv_title);
        UserInfoBean userInfo = UserSession.INSTANCE.getUserInfo();
        GlideImageUtils.loadImage(getView().getContext(), userInfo.getAvatarUrl(), header);
        title.setText(R.string.dialog_title_withdraw);

        CustomConfirmDialog.Builder builder = new CustomConfirmDialog.Builder(getView().getContext());
        builder.setCustomView(dialogView);
        builder.setSureListener(dialog -> {
            submitWithdraw();//提交，开始提现
            dialog.cancel();
        });
        builder.show();
    }

    public void updateConsumeMileage(int money) {
        GroupConfigManager.INSTANCE.getGroupConfig(config -> {
            int metersPerFen = 0;
            if (config != null) {
                metersPerFen = config.getMetersPerFen();
            }
            // This is integer arithmetic; for example, 100 × 15 / 1000 gives 1 after truncating
            // 1.5. It shows 0 when there is no config.
            getView().setConsumeMileage(money * metersPerFen / 1000);
        });
    }

    public String getFormattedString(int resId, Object... args) {
        return getView().getContext().getString(resId, args);
    }
}
