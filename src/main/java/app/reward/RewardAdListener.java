/*
 * Turns rewarded-video events into the outcome the user sees. onRewardEarned marks the shared
 * presenter, and only a later onAdClose that finds the mark runs the reward request. The group
 * config is fetched inside that request's callback, so each dialog is built only after both
 * answers have arrived. An ad error shows its message as a toast and finishes the activity.
 */
package app.reward;

import android.app.Activity;

import app.core.base.util.ToastUtils;
import app.net.fetch.RequestExecutor;
import app.sdk.groupconfig.GroupConfigManager;
import app.share2.DistanceFormatter;
import http.error.ApiException;

import com.lordara.mileage.widget.CustomStateDialog;
import com.zanlilife.say.R;

public class RewardAdListener extends RewardAdAdapter {

    public final RewardPresenter presenter;

    public RewardAdListener(RewardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRewardEarned(String from) {
        super.onRewardEarned(from);
        // This flag is shared with onAdClose below; without it, closing the ad sends no request.
        presenter.rewarded = true;
    }

    @Override
    public void onAdClose(String from) {
        super.onAdClose(from);

        if (presenter.rewarded) {
            // The callback supplies a success flag, a number shown as the added distance in the
            // success title, a message and a throwable; the config fetch is nested here so
            // videoMileage can be derived from it.
            RequestExecutor.INSTANCE.execute((receiveRewards, code, msg, throwable) -> GroupConfigManager.INSTANCE.getGroupConfig(
                    config -> {
                        // With no config, only a toast is shown: no dialog appears and the
                        // activity is not finished.
                        if (config == null) {
                            ToastUtils.show("获取配置信息失败,请重试!");
                            return;
                        }

                        // The distance for a full set of watched videos, e.g. 5 videos × 200 =
                        // 1000, passed to formatKilometers for the tip text in either dialog.
                        final int videoMileage = config.getWatchVideoCount() * config.getWatchVideoRewardDistance();

                        if (receiveRewards) {
                            // The view is cast to Activity, so it must be one; the button goes
                            // through dismissAndReport to open the sign route, and the dismiss
                            // listener finishes the activity.
                            CustomStateDialog.Builder builder = new CustomStateDialog.Builder((Activity) presenter.getView(),
                                    presenter.getView().getFrom());
                            builder.setIconResId(R.mipmap.ic_add_mileage_success);
                            builder.setTitle(presenter.getView().getContext().getString(R.string.add_mileage_success,
                                    DistanceFormatter.formatKilometers(code)));
                            builder.setMessage(presenter.getView().getContext().getString(R.string.video_tip,
                                    DistanceFormatter.formatKilometers(videoMileage)));
                            builder.setButtonText(R.string.earn_more_mileage);
                            builder.setButtonListener(dialog -> presenter.dismissAndReport(dialog));
                            builder.setOnDismissListener(dialog -> presenter.getView().finishActivity());
                            builder.show();
                        } else if (throwable instanceof ApiException) {
                            // An ApiException with code 3001 gets the limit dialog, with the same
                            // tip and button as the success path, instead of a failure toast.
                            if (((ApiException) throwable).getCode() == 3001) {
                                CustomStateDialog.Builder builder = new CustomStateDialog.Builder((Activity) presenter.getView(),
                                        presenter.getView().getFrom());
                                builder.setIconResId(R.mipmap.ic_limit);
                                builder.setTitle(R.string.video_limit);
                                builder.setMessage(presenter.getView().getContext().getString(R.string.video_tip,
                                        DistanceFormatter.formatKilometers(videoMileage)));
                                builder.setButtonText(R.string.earn_more_mileage);
                                builder.setButtonListener(dialog -> presenter.dismissAndReport(dialog));
                                builder.setOnDismissListener(dialog -> presenter.getView().finishActivity());
                                builder.show();
                            } else {
                                // Any other failure shows the server message, or the fixed
                                // fallback text when it is null, and then finishes the activity.
                                ToastUtils.show(msg != null ? msg : "领取奖励失败,请重试!");
                                presenter.getView().finishActivity();
                            }
                        } else {
                            ToastUtils.show(msg != null ? msg : "领取奖励失败,请重试!");
                            presenter.getView().finishActivity();
                        }
                    }));
        }
    }

    @Override
    public void onError(String from, int code, String error) {
        // An ad error never reaches the reward request; the error text is shown as given.
        super.onError(from, code, error);
        ToastUtils.show(error);
        presenter.getView().finishActivity();
    }
}
