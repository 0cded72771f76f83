/*
 * Shows each integer platform code as one share cell, with its label and top icon taken from
 * SharePlatform. A cell is dimmed and disabled when the ShareView reports that the app is not
 * installed (codes 1 and 2) or that sharing is not supported (code 3).
 */
package com.lordara.mileage.share;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.core.base.util.DensityUtils;
import app.share.SharePlatform;
import app.share.view.ShareView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShareAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ShareView mShareModel;
    public Context mContext;

    public ShareAdapter(Context context, ShareView shareModel, List<Integer> data) {
        super(R.layout.item_share, data);
        mShareModel = shareModel;
        mContext = context;
    }

    @Override
    public void convert(BaseViewHolder helper, Integer item) {
        TextView textView = helper.getView(R.id.share_item);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
        int position = helper.getAdapterPosition();
        // Only the first cell of a row with more than five items gets a 10dp left margin. Every
        // other cell is reset to 0, because recycled holders keep the margin they had before.
        if (getItemCount() > 5 && position == 0) {
            params.leftMargin = DensityUtils.dp2px(mContext, 10.0f);
        } else {
            params.leftMargin = 0;
        }
        textView.setLayoutParams(params);
        textView.setText(SharePlatform.getName(item));
        textView.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, SharePlatform.getIconResource(item)), null, null);
        // The enabled state and alpha are reset before the checks, so a recycled view that was
        // disabled for an earlier item does not stay dimmed.
        textView.setEnabled(true);
        textView.setAlpha(1.0f);
        // This is the same as "not installed and item is 1 or 2". For example, item 2 with no app
        // installed is disabled, while item 4 stays enabled either way.
        if (!(mShareModel.isAppInstalled() || item != 1 && item != 2)) {
            setViewDisabled(textView);
        }

        if (!mShareModel.isSupported() && item == 3) {
            setViewDisabled(textView);
        }
    }

    private void setViewDisabled(View view) {
        view.setEnabled(false);
        view.setAlpha(0.4f);
    }
}
