/*
 * Handles a tap on a home banner by taking the tapped BannerBean from the group's banner list and
 * routing to its URL through AppRouter, passing the adapter's mFrom value and the bean along.
 */
package app.home;

import android.content.Context;
import android.net.Uri;

import app.model.BannerGroupItem;
import app.router.AppRouter;

import com.youth.banner.listener.OnBannerListener;

import com.lordara.mileage.bean.config.BannerBean;
import com.lordara.mileage.ui.home.HomeConfigAdapter;

public class HomeBannerClickListener implements OnBannerListener {

    public final HomeConfigAdapter adapter;
    public final BannerGroupItem data;
    public final Context context;

    public HomeBannerClickListener(HomeConfigAdapter adapter, BannerGroupItem data, Context context) {
        this.adapter = adapter;
        this.data = data;
        this.context = context;
    }

    @Override
    public void OnBannerClick(int position) {
        // The position indexes straight into data.getBanner(), so it must fall inside that list or
        // get throws.
        BannerBean bean = data.getBanner().get(position);
        AppRouter.openUri(context, Uri.parse(bean.getUrl()), adapter.mFrom,bean);
    }
}
