/*
 * Image loader for banners in the config list. createImageView builds a RoundedImageView whose
 * corner radius is 10dp converted to pixels. displayImage loads a BannerBean's image URL into that
 * view through GlideImageUtils with its default image. The adapter is stored but not read here.
 */
package app.mine;

import android.content.Context;
import android.widget.ImageView;

import app.glide.GlideImageUtils;
import app.core.base.util.DensityUtils;

import com.lordara.mileage.bean.config.BannerBean;
import com.lordara.mileage.ui.mine.ConfigAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Banner image loader
 */
public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {

    public final ConfigAdapter adapter;

    public BannerImageLoader(ConfigAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundedImageView imageView = new RoundedImageView(context);
        // Radius goes through dp2px so the corner looks the same across screen densities.
        imageView.setCornerRadius(DensityUtils.dp2px(context, 10.0F));
        return imageView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Paths of any other type, including null, are skipped and the view keeps whatever it
        // showed.
        if (!(path instanceof BannerBean)) {
            return;
        }
        BannerBean bannerBean = (BannerBean) path;
        String imgUrl = bannerBean.getImgUrl();
        GlideImageUtils.loadImageWithDefault(context, imgUrl, imageView);
    }
}
