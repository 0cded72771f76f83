/*
 * Binds each clock record to an item_mileage_recode row. The row shows the record's distance in
 * kilometres through the add_km string and its creation time as hours and minutes.
 */
package com.lordara.mileage.ui.home;

import android.content.Context;

import androidx.annotation.Nullable;

import app.model.ClockRecordBean;
import app.share2.DistanceFormatter;
import app.ui.LoadingConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zanlilife.say.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class MileageRecodeAdapter extends BaseQuickAdapter<ClockRecordBean, BaseViewHolder> {

    /**
     * The pattern uses 24-hour time, so 14:05 formats as 14时05分.
     */
    public SimpleDateFormat mSimpleFormatter = new SimpleDateFormat("HH时mm分", Locale.getDefault());

    public final LoadingConfig mEllipsizeStartUtil ;

    public MileageRecodeAdapter(@Nullable List<ClockRecordBean> data) {
        super(R.layout.item_mileage_recode, data);
        mEllipsizeStartUtil = new LoadingConfig();
    }

    @Override
    public void convert(BaseViewHolder helper, ClockRecordBean item) {
        Context context = helper.itemView.getContext();
        String distance = DistanceFormatter.formatKilometers(item.getDistance());
        // The kilometre text from DistanceFormatter fills the format argument of the add_km
        // resource.
        String content = context.getString(R.string.add_km, distance);
        helper.setText(R.id.tv_num, content)
                .setText(R.id.tv_time, mSimpleFormatter.format(Long.valueOf(item.getCreatedAt())));
    }
}
