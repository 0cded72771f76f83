/*
 * Lists what the home presenter may ask of its screen. This covers Android handles, the mileage
 * list, config items, the logged-out state, and text for withdrawable mileage, total money and
 * today's mileage. It also covers three floating bubbles (reward video, red packet and sign-in),
 * each with visibility, a content text, a bottom text and a position.
 */
package app.home;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.channels.base.ChannelHost;
import app.model.ClockRecordBean;
import app.config.bean.ConfigItemBean;

import java.util.List;

public interface HomeView extends ChannelHost {
    Activity getActivity();

    Context getContext();

    FragmentManager getChildFragmentManager();

    void refreshMileageList(List<ClockRecordBean> items);

    void setUnLoginStatus();

    void configLayoutAddItems(List<ConfigItemBean> items);

    void setWithDrawMileage(String text);

    void setTotalMoney(String text);

    void setTodayTotalMileage(String text);

    void setRewardVideoBubbleVisible(boolean visible);

    /**
     * Only the red packet bubble can report its visibility back to the presenter.
     */
    boolean getRedPacketBubbleVisible();

    /**
     * Each bubble position is passed with top first and left second.
     */
    void setRewardVideoPosition(int top, int left);

    void setRewardVideoBubbleContentText(String text);

    void setRewardVideoBubbleBottomText(String text);

    void setRedPacketBubbleVisible(boolean visible);

    void setRedPacketPosition(int top, int left);

    void setRedPacketBubbleContentText(String text);

    void setRedPacketBubbleBottomText(String text);

    void setSignBubbleVisible(boolean visible);

    void setSignBubbleContentText(String text);

    void setSignBubbleBottomText(String text);

    void setSignBubblePosition(int top, int left);
}
