package app.image;

import android.widget.ImageView;

/**
 * Thin wrapper over Universal Image Loader (initialised by ad.callback.AdManager.initImageLoader).
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void display(String url, ImageView view) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, view);
    }

    public static void load(ImageView view, String url) {
        INSTANCE.display(url, view);
    }
}
