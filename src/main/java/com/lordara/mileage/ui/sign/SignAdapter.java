/*
 * Binds one grid cell per day's reward: the cell shows its day number, the kilometres it adds and
 * a signed or unsigned icon. The activity sets mCheckInDays before handing over data, and cells
 * compare their position against it.
 */
package com.lordara.mileage.ui.sign;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.share2.DistanceFormatter;
import com.zanlilife.say.R;

import java.util.List;

public class SignAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Number of days already signed; cells before this index show as signed.
     */
    public int mCheckInDays;

    public SignAdapter(@Nullable List<Integer> data) {
        super(R.layout.item_sign_config, data);
    }

    /**
     * 设置签到天数
     */
    public void setCheckInDays(int checkInDays) {
        this.mCheckInDays = checkInDays;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer mileage) {
        Context context = helper.itemView.getContext();
        int etid = R.mipmap.ic_unsign;
        int position = helper.getAdapterPosition();
        // Example: with mCheckInDays 3, positions 0 to 2 show the success icon, and position 3 is
        // labelled day 4 and shows as unsigned.
        if (position < mCheckInDays) {
            etid = R.mipmap.ic_sign_success;
        } else {
            etid = R.mipmap.ic_unsign;
        }
        helper.setText(R.id.tv_title, context.getString(R.string.sing_day, position + 1))
                .setText(R.id.tv_mileage, context.getString(R.string.add_km, DistanceFormatter.formatKilometers(mileage)))
                .setImageResource(R.id.iv_state, etid);
    }
}
