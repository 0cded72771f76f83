/*
 * Helpers that load a URL into an ImageView through GlideApp, with no placeholder, with a fixed
 * color resource or with a caller-given one. Each helper builds the request and starts it at once.
 */
package app.glide;

import android.content.Context;
import android.widget.ImageView;

import com.lordara.commonlibrary.R;

/**
 * 使用 Glide 加载图片工具
 */

public class GlideImageUtils {
    public static void loadImage(Context context, String url, ImageView view) {
      GlideApp.with(context)
        .load(url)
        .into(view);
    }

    /**
     * 展示带有默认图片的加载图片
     */
    public static void loadImageWithDefault(Context context, String url, ImageView view) {
        GlideApp.with(context)
                .load(url)
                .placeholder(R.color.e8)
                .into(view);
    }
    /**
     * 展示带有默认图片的加载图片
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView view , int holder) {
        // holder is passed to placeholder(int), so it must be a drawable resource id.
        GlideApp.with(context)
                .load(url)
                .placeholder(holder)
                .into(view);
    }
}
