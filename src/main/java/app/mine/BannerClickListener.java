/*
 * Opens a tapped banner: the click position picks an item from the banner group's list, and that
 * item's URL is parsed and routed by AppRouter, along with the adapter's mFrom value and the item
 * itself.
 */
package app.mine;

import android.content.Context;
import android.net.Uri;

import app.model.BannerGroupItem;
import app.router.AppRouter;

import com.lordara.mileage.bean.BaseWebBean;
import com.lordara.mileage.ui.mine.ConfigAdapter;

/**
 * Banner click listener
 */
public class BannerClickListener implements com.youth.banner.listener.OnBannerListener {

    public final ConfigAdapter adapter;
    public final BannerGroupItem data;
    public final Context context;

    public BannerClickListener(ConfigAdapter adapter, BannerGroupItem data, Context context) {
        this.adapter = adapter;
        this.data = data;
        this.context = context;
    }

    @Override
    public void OnBannerClick(int position) {
        // Position must be a valid index into data.getBanner(), the same list the banner was
        // filled from.
        BaseWebBean bannerBean = data.getBanner().get(position);
        AppRouter.openUri(context, Uri.parse(bannerBean.getUrl()), adapter.mFrom, bannerBean);
    }
}
