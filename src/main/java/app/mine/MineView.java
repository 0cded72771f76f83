package app.mine;

import android.content.Context;

import app.channels.base.ChannelHost;
import app.config.bean.ConfigItemBean;

import com.lordara.mileage.bean.UpdateBean;

import java.util.List;

public interface MineView extends ChannelHost {

    void setUnLoginStatus();

    Context getContext();

    void setNickName(String nickName);

    void setHeadImg(String headImg);

    /**
     * Receives only items marked to show, plus the default items.
     */
    void configLayoutAddItems(List<ConfigItemBean> compten);

    /**
     * Update config item value in layout
     *
     * @param value item value in layout
     */
    void updateItem(String value, String url);

    void showUpdate(UpdateBean bean);
}
