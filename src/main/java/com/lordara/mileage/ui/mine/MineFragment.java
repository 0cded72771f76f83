/*
 * Runs the "mine" tab: a profile header (avatar, nickname), a settings icon and a list of config
 * rows drawn by ConfigAdapter. The list starts from ConfigDataBuilder's default items and is later
 * replaced through configLayoutAddItems. The presenter updates the header and single rows through
 * this view's methods. Rows are looked up by URL with findItemIndex; updateItem changes a row's
 * right-hand text and redraws it only when it is on screen. Row clicks and received events go
 * straight to the presenter.
 */
package com.lordara.mileage.ui.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.annotation.AutoRegister;
import app.glide.GlideImageUtils;
import app.share2.DistanceFormatter;
import app.model.HomeConfigBean;
import app.model.MultiTypeItem;
import app.config.bean.ConfigItemBean;
import app.user.UserSession;
import app.mine.ConfigDataBuilder;
import app.mine.MinePresenter;
import app.mine.MineView;

import com.jakewharton.rxbinding3.view.RxView;
import com.lordara.baselibrary.base.BaseAppMvpFragment;
import com.lordara.commonlibrary.eventbus.Event;
import com.lordara.mileage.bean.UpdateBean;
import com.lordara.mileage.ui.update.UpdateDialogFragment;
import com.zanlilife.say.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@AutoRegister
public class MineFragment extends BaseAppMvpFragment<MineView, MinePresenter> implements MineView {

    public RecyclerView mRecyclerView;

    public CircleImageView mIvHeader;
    public TextView mTvNickname;

    public LinearLayout mLayoutInfo;

    public ImageView mIvSetting;

    /**
     * Kept in fields so updateItem can read the adapter's data and the visible range.
     */
    public ConfigAdapter mConfigAdapter;
    public LinearLayoutManager mLinearLayoutManager;

    @Override
    public View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is set up before the click handlers, and both need the views bound by this
        // point.
        initRecyclerView();
        initView();
    }

    private void initRecyclerView() {
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);

        // Passing null builds the default items, which show before any config arrives.
        List<MultiTypeItem> list = ConfigDataBuilder.getInstance().buildConfigItems((HomeConfigBean) null);
        mConfigAdapter = new ConfigAdapter(list, "mine");
        mConfigAdapter.bindToRecyclerView(mRecyclerView);
        // Row clicks are handed to the presenter with the adapter, view and position.
        mConfigAdapter.setOnItemClickListener((adapter, view, position) -> presenter.onItemClick(adapter, view, position));
    }

    @SuppressLint("CheckResult")
    private void initView() {
        // Setting-icon taps clear the cache, and header taps check login; each is throttled to one
        // per 1000 ms.
        RxView.clicks(mIvSetting).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(click -> presenter.clearCache());
        RxView.clicks(mLayoutInfo).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(cilck -> UserSession.INSTANCE.ensureLoggedIn());
    }


    @NonNull
    @Override
    public MinePresenter createPresenter() {
        // getArguments returns null if the fragment was created without arguments, and this line
        // would then throw; "name" may also be missing, giving null.
        return new MinePresenter(this, getArguments().getString("name"));
    }

    @Override
    public void handleReceiveEvent(Event event) {
        super.handleReceiveEvent(event);
        presenter.handleEvent(event);
    }

    @Override
    public void setHeadImg(String headImgUrl) {
        GlideImageUtils.loadImageWithPlaceholder(getContext(), headImgUrl, mIvHeader, R.mipmap.ic_head);
    }

    @Override
    public void setNickName(String nickname) {
        mTvNickname.setText(nickname);
    }

    @Override
    public void updateItem(String content, String url) {
        // A null content is ignored, so callers can pass an unset value without clearing the row.
        if (content == null) {
            return;
        }
        List<MultiTypeItem> datas = mConfigAdapter.getData();
        int index = ConfigDataBuilder.getInstance().findItemIndex(datas, url);
        if (index >= 0) {
            MultiTypeItem multiTypeItem = datas.get(index);
            if (multiTypeItem instanceof ConfigItemBean) {
                ConfigItemBean tmp = (ConfigItemBean) datas.get(index);
                // When the text is unchanged it returns early and skips a needless redraw.
                if (content.equals(tmp.getRightContent())) {
                    return;
                }

                tmp.setRightContent(content);
                int first = mLinearLayoutManager.findFirstVisibleItemPosition();
                int last = mLinearLayoutManager.findLastVisibleItemPosition();

                // Only visible rows are redrawn; rows off screen show the new text when they are
                // next bound. The notify position adds the header count because adapter positions
                // include headers, so with one header a data index of 3 refreshes position 4.
                if (index >= first && index <= last) {
                    mConfigAdapter.notifyItemChanged(index + mConfigAdapter.getHeaderLayoutCount());
                }
            }
        }
    }

    /**
     * Returns the row whose URL findItemIndex matches, or null when no row matches.
     */
    public ConfigItemBean getConfigItem(String url) {
        List<MultiTypeItem> datas = mConfigAdapter.getData();
        int index = ConfigDataBuilder.getInstance().findItemIndex(datas, url);
        if (index >= 0) {
            return (ConfigItemBean) datas.get(index);
        }
        return null;
    }

    @Override
    public void configLayoutAddItems(List<ConfigItemBean> configItemList) {
        // The beans are copied into a MultiTypeItem list because setNewData takes the adapter's
        // own element type; the copy replaces every row.
        List<MultiTypeItem> list = new ArrayList<>(configItemList);
        mConfigAdapter.setNewData(list);
    }

    @Override
    public void setUnLoginStatus() {
        mTvNickname.setText(R.string.default_nickname);
        mIvHeader.setImageResource(R.mipmap.ic_head);
        // Logged-out users see the default name and avatar, and the "/app/mileageRecord" row is
        // reset to a formatted zero distance through updateItem.
        updateItem(DistanceFormatter.formatKilometers(0), "/app/mileageRecord");
    }

    @Override
    public void showUpdate(UpdateBean updateBean) {
        UpdateDialogFragment.show(getChildFragmentManager(), updateBean);
    }
}
