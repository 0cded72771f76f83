/*
 * Binds one mileage-record feed row. The constructor looks up the description, time and mileage
 * TextViews once through getView. The MileageRecodeView setters then write straight into those
 * views, so MileageRecodeItem can fill the row through that interface alone. The colour setter
 * affects only the mileage text.
 */
package com.lordara.mileage.feed.mileage_recode;

import android.view.View;
import android.widget.TextView;

import app.feed.recode.item.MileageRecodeItem;
import app.feed.recode.item.MileageRecodeView;

import com.lordara.baselibrary.feed.ui.feed.base.BaseFeedViewHolder;
import com.zanlilife.say.R;

/**
 * 文件：MileageRecodeFeedViewHolder.java
 */

public class MileageRecodeFeedViewHolder extends BaseFeedViewHolder<MileageRecodeItem> implements MileageRecodeView {

    public TextView mTvDesc;
    public TextView mTvTime;
    public TextView mTvMileage;

    public MileageRecodeFeedViewHolder(View itemView) {
        super(itemView);
        mTvDesc = (TextView) getView(R.id.tv_desc);
        mTvTime = (TextView) getView(R.id.tv_time);
        mTvMileage = (TextView) getView(R.id.tv_mileage);
    }

    @Override
    public void setDesc(String desc) {
        mTvDesc.setText(desc);
    }

    @Override
    public void setMileage(String mileage) {
        mTvMileage.setText(mileage);
    }

    @Override
    public void setMileageColor(int color) {
        mTvMileage.setTextColor(color);
    }

    @Override
    public void setTime(String time) {
        mTvTime.setText(time);
    }
}
