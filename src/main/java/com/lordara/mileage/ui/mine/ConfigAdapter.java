/*
 * Renders the rows of a settings-style list made of mixed MultiTypeItem objects.
 * ConfigTypeResolver picks each item's view type, and the constructor maps each type to its own
 * layout. convert casts the item to the class its type implies and fills that layout. Banner rows
 * drive a Banner widget. Bar rows hold a nested four-column grid backed by BarAdapter. mFrom is
 * passed to the helpers and the nested adapter so clicks can report where they came from.
 */
package com.lordara.mileage.ui.mine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glide.GlideImageUtils;
import app.core.base.util.DensityUtils;
import app.util.StringUtils;
import app.model.BannerGroupItem;
import app.model.BannerListItem;
import app.model.MultiTypeItem;
import app.config.bean.ConfigItemBean;
import app.mine.BannerClickListener;
import app.mine.BannerImageLoader;
import app.mine.ConfigTypeResolver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.lordara.mileage.widget.GridSpacingItemDecoration;
import com.youth.banner.Banner;
import com.zanlilife.say.R;

import java.util.List;

public class ConfigAdapter extends BaseQuickAdapter<MultiTypeItem, BaseViewHolder> {

    /**
     * View-type ids; each one is registered with a layout in the constructor and handled by a case
     * in convert.
     */
    public static final int TYPE_BAR = 998;
    public static final int TYPE_BANNER = 999;
    public static final int TYPE_1000 = 1000;
    public static final int TYPE_1001 = 1001;
    public static final int TYPE_1002 = 1002;
    public static final int TYPE_1003 = 1003;
    public static final int TYPE_1004 = 1004;

    public String mFrom;

    public ConfigAdapter(@Nullable List<MultiTypeItem> data, String from) {
        super(data);
        this.mFrom = from;
        // The resolver must be installed before getMultiTypeDelegate is read, since the
        // registrations below go into that delegate.
        setMultiTypeDelegate(new ConfigTypeResolver(this));

        MultiTypeDelegate<MultiTypeItem> multiTypeDelegate = getMultiTypeDelegate();
        multiTypeDelegate.registerItemType(TYPE_BAR, R.layout.view_config_layout_bar);
        multiTypeDelegate.registerItemType(TYPE_BANNER, R.layout.view_config_layout_banner_item);

        multiTypeDelegate.registerItemType(TYPE_1000, R.layout.view_config_item_1000);
        multiTypeDelegate.registerItemType(TYPE_1001, R.layout.view_config_item_1001);
        multiTypeDelegate.registerItemType(TYPE_1002, R.layout.view_config_item_1002);
        multiTypeDelegate.registerItemType(TYPE_1003, R.layout.view_config_line_1003);
        multiTypeDelegate.registerItemType(TYPE_1004, R.layout.view_config_line_1004);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiTypeItem item) {
        // The type here comes from the resolver, and it decides which class the item is cast to
        // below.
        int viewType = helper.getItemViewType();

        switch (viewType) {
            case TYPE_1000:
                ConfigItemBean itemBean1000 = (ConfigItemBean) item;
                helper.setText(R.id.title, itemBean1000.getTitle());
                // setGone(id, false) hides the view, so type 1000 rows show only a title, with no
                // right text and no arrow.
                helper.setGone(R.id.tv_right_content, false).setGone(R.id.iv_arrow, false);
                break;
            case TYPE_1001:
                ConfigItemBean itemBean1001 = (ConfigItemBean) item;
                Context context = helper.itemView.getContext();

                ImageView imgView = helper.getView(R.id.iv_icon);
                GlideImageUtils.loadImageWithDefault(context, itemBean1001.getIcon(), imgView);
                helper.setText(R.id.tv_title, itemBean1001.getTitle())
                        .setText(R.id.tv_right_content, itemBean1001.getRightContent());
                String url = itemBean1001.getUrl();
                //针对公众号，需要客户端动态显示，不显示箭头
                if (!StringUtils.isEmpty(url) && url.contains("/app/officialWxNum")) {
                    helper.setGone(R.id.iv_arrow, false);
                } else {
                    helper.setGone(R.id.iv_arrow, true);
                }
                TextView tvRightContent = helper.getView(R.id.tv_right_content);
                // The official-account and version-update rows get 12 sp right-hand text, and all
                // others 15 sp. The size is set on both branches because recycled views keep the
                // last size.
                if (!StringUtils.isEmpty(url) && (url.contains("/app/officialWxNum") || url.contains("/app/versionUpdate"))) {
                    tvRightContent.setTextSize(12);
                } else {
                    tvRightContent.setTextSize(15);
                }
                break;
            case TYPE_1002:
                ConfigItemBean itemBean1002 = (ConfigItemBean) item;
                helper.setText(R.id.title, itemBean1002.getTitle());
                // An empty right-hand text hides the view instead of showing a blank one.
                if (!StringUtils.isEmpty(itemBean1002.getRightContent())) {
                    helper.setGone(R.id.tv_right_content, true).setText(R.id.tv_right_content, itemBean1002.getRightContent());
                } else {
                    helper.setGone(R.id.tv_right_content, false);
                }
                break;
            case TYPE_1003:
                break;
            case TYPE_1004:
                ConfigItemBean itemBean1004 = (ConfigItemBean) item;
                View view = helper.getView(R.id.view_line);
                // getHeight is read as dp and converted to pixels for the line view; for example,
                // 10 dp on a 2.0-density screen gives a 20 px tall line.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(helper.itemView.getContext(), itemBean1004.getHeight()));
                view.setLayoutParams(params);
                break;
            case TYPE_BANNER:
                BannerGroupItem bannerItem = (BannerGroupItem) item;
                Context context1 = helper.itemView.getContext();
                Banner banner = helper.getView(R.id.banner);
                // The loader and click listener get this adapter, and the listener also gets the
                // group item and context, so clicks act on the banners of this group.
                banner.setImageLoader(new BannerImageLoader(this));
                banner.setOnBannerListener(new BannerClickListener(this, bannerItem, context1));
                banner.setBannerStyle(1);
                banner.setIndicatorGravity(7);
                banner.setImages(bannerItem.getBanner());
                // start is called last, after the loader, listener, style and images are set.
                banner.start();
                break;
            case TYPE_BAR:
                BannerListItem barItem = (BannerListItem) item;
                Context context2 = helper.itemView.getContext();
                RecyclerView recyclerView = helper.getView(R.id.recycleview);
                recyclerView.setHasFixedSize(false);
                recyclerView.setNestedScrollingEnabled(false);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context2, 4);
                // convert can run again on the same nested RecyclerView when the row is rebound.
                // The count check adds the 10 dp spacing only once, so the gaps do not stack up.
                if (recyclerView.getItemDecorationCount() == 0)
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtils.dpToPx(context2, 10.0F), false));
                recyclerView.setLayoutManager(gridLayoutManager);
                // A new BarAdapter is built on every bind so the grid shows the current item's bar
                // list with this adapter's mFrom.
                recyclerView.setAdapter(new BarAdapter(barItem.getBar(), mFrom));
                break;
        }
    }
}
