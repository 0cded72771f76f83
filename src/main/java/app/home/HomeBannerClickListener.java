package app.home;

import android.content.Context;
import android.net.Uri;

import app.core.main.model.HomeData;
import app.router.AppRouter;

import b.s.a.a.b_2;

import com.lordara.mileage.bean.config.BannerBean;
import com.lordara.mileage.ui.home.HomeConfigAdapter;

public class HomeBannerClickListener implements b_2 {

    public final HomeConfigAdapter adapter;
    public final HomeData data;
    public final Context context;

    public HomeBannerClickListener(HomeConfigAdapter adapter, HomeData data, Context context) {
        this.adapter = adapter;
        this.data = data;
        this.context = context;
    }

    @Override
    public void a(int position) {
        // The position indexes the banner list directly, so it must fall within that list.
        BannerBean bean = data.getBanner().get(position);
        // The adapter's origin and the clicked bean go along with the parsed URL.
        AppRouter.openUri(context, Uri.parse(bean.getUrl()), adapter.mFrom,bean);
    }
}
