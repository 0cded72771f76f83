/*
 * Fills each grid cell with a BannerBean's title and icon and opens the bean's URL through
 * AppRouter on tap. Each click passes along the mFrom source given at construction.
 */
package com.lordara.mileage.ui.mine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import app.glide.GlideImageUtils;
import app.router.AppRouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lordara.mileage.bean.config.BannerBean;
import com.zanlilife.say.R;

import java.util.List;

public class BarAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {
    public String mFrom;
    public BarAdapter(List<BannerBean> data, String from) {
        super(R.layout.view_config_layout_bar_item, data);
        this.mFrom = from;
    }

    @Override
    public void convert(BaseViewHolder helper, BannerBean item) {
        final Context context = helper.itemView.getContext();

        helper.setText(R.id.name, item.getTitle());

        ImageView imgView = helper.getView(R.id.icon);
        // Local-default items use a bundled drawable; the others load their image URL with Glide.
        if (item.isLocalDefault()) {
            imgView.setImageResource(item.getDefaultImgRes());
        } else {
            GlideImageUtils.loadImage(context, item.getImgUrl(), imgView);
        }

        // The listener is set again on every bind, so a recycled cell always opens the URL of the
        // item it now shows. Uri.parse is called only at click time.
        helper.itemView.setOnClickListener(v -> AppRouter.openUri(context, Uri.parse(item.getUrl()), mFrom, item));
    }
}
