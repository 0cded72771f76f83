/*
 * Supplies images to the banner widget. createImageView builds each slide as a RoundedImageView
 * with 10dp corners, and displayImage fills it through Glide from the BannerBean's image URL.
 */
package app.home;

import android.content.Context;
import android.widget.ImageView;

import app.glide.GlideImageUtils;
import app.core.base.util.DensityUtils;

import com.youth.banner.loader.ImageLoader;

import com.lordara.mileage.bean.config.BannerBean;
import com.lordara.mileage.ui.home.HomeConfigAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeBannerImageLoader extends ImageLoader {

    public final HomeConfigAdapter adapter;


    public HomeBannerImageLoader(HomeConfigAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any path that is not a BannerBean is ignored, and its view is left without an image.
        if (path instanceof BannerBean) {
            GlideImageUtils.loadImageWithDefault(context, ((BannerBean) path).getImgUrl(), imageView);
        }
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundedImageView roundedImageView = new RoundedImageView(context);
        // dpToPx turns the 10dp radius into pixels for the current screen density.
        roundedImageView.setCornerRadius(DensityUtils.dpToPx(context, 10.0F));
        return roundedImageView;
    }
}
