/*
 * Binds the home page's configurable list, where each row uses one of three layouts chosen by its
 * view type: a card with an icon, titles and a button, a plain title row, or an image carousel.
 * The constructor installs a HomeItemTypeResolver as the type delegate and registers one layout
 * per type. convert then casts each item to the bean that matches its type and fills that layout.
 */
package com.lordara.mileage.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.glide.GlideImageUtils;
import app.core.base.util.DensityUtils;
import app.model.BannerGroupItem;
import app.model.MultiTypeItem;
import app.config.bean.ConfigItemBean;
import app.home.HomeBannerClickListener;
import app.home.HomeBannerImageLoader;
import app.home.HomeItemTypeResolver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lordara.mileage.MileageApplication;
import com.youth.banner.Banner;
import com.zanlilife.say.R;

import java.util.List;

public class HomeConfigAdapter extends BaseQuickAdapter<MultiTypeItem, BaseViewHolder> {
    public static final int CORNER_NO = 0;//没圆角
    public static final int CORNER_BOTTOM = 1;//下圆角
    /**
     * These are the view type keys. The constructor maps each one to a layout, and convert
     * switches on the same values.
     */
    public static final int TYPE_BANNER = 999;
    public static final int TYPE_1000 = 1000;
    public static final int TYPE_1001 = 1001;
    public String mFrom;

    public HomeConfigAdapter(@Nullable List<MultiTypeItem> data, String from) {
        super(data);
        mFrom = from;
        // The delegate has to be installed first, because the registrations below go through
        // getMultiTypeDelegate().
        setMultiTypeDelegate(new HomeItemTypeResolver(this));
        MultiTypeDelegate<MultiTypeItem> delegate = getMultiTypeDelegate();
        delegate.registerItemType(TYPE_BANNER, R.layout.view_config_layout_banner_item);
        delegate.registerItemType(TYPE_1000, R.layout.home_view_config_item_1000);
        delegate.registerItemType(TYPE_1001, R.layout.home_view_config_item_1001);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiTypeItem item) {
        int itemViewType = helper.getItemViewType();
        Context context = helper.itemView.getContext();
        switch (itemViewType) {
            case TYPE_1001:
                // Items of this type must be ConfigItemBean, or the cast throws
                // ClassCastException. A view type outside the three registered ones falls through
                // the switch and binds nothing.
                ConfigItemBean bean = (ConfigItemBean) item;
                ImageView ivIcon = helper.getView(R.id.iv_icon);
                GlideImageUtils.loadImageWithDefault(context, bean.getIcon(), ivIcon);
                helper.setText(R.id.tv_title, bean.getTitle())
                        .setText(R.id.tv_sub_title, bean.getSubTitle())
                        .setText(R.id.tv_btn, bean.getBtnTitle());
                View layoutRoot = helper.getView(R.id.layout_root);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutRoot.getLayoutParams();
                // Any corner value other than CORNER_NO, including CORNER_BOTTOM, takes the second
                // branch. For example, corner 1 gets the bottom background and a 10dp bottom
                // margin, while corner 0 gets the middle background and zero margin so the card
                // joins the next row. Both branches set the margin because the row view may be
                // recycled from an item of the other kind.
                if (bean.getCorner() == CORNER_NO) {
                    helper.setGone(R.id.line, true)
                            .setBackgroundRes(R.id.layout_root, R.mipmap.bg_corner_middle);
                    marginLayoutParams.bottomMargin = 0;
                } else {
                    helper.setGone(R.id.line, false)
                            .setBackgroundRes(R.id.layout_root, R.mipmap.bg_corner_bottom);
                    marginLayoutParams.bottomMargin = DensityUtils.dp2px(MileageApplication.getAppContext(), 10.0F);
                }
                // Setting the params again is what makes the changed margin take effect on the
                // view.
                layoutRoot.setLayoutParams(marginLayoutParams);
                break;
            case TYPE_1000:
                ConfigItemBean bean_1000 = (ConfigItemBean) item;
                TextView tvTitle = helper.getView(R.id.tv_title);
                tvTitle.setText(bean_1000.getTitle());
                break;
            case TYPE_BANNER:
                BannerGroupItem bannerConfigBean = (BannerGroupItem) item;
                Banner banner = helper.getView(R.id.banner);
                banner.setImageLoader(new HomeBannerImageLoader(this));
                // A new loader and listener are made on every bind, so clicks act on the item now
                // bound to this holder.
                banner.setOnBannerListener(new HomeBannerClickListener(this, bannerConfigBean, context));
                banner.setBannerStyle(1);
                banner.setIndicatorGravity(7);
                banner.setImages(bannerConfigBean.getBanner());
                // start() comes after the loader, listener, style and images are set, so the
                // carousel begins with its full configuration.
                banner.start();
                break;
        }

    }
}
