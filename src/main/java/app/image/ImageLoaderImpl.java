/*
 * Implements Matisse's ImageEngine with Glide. Thumbnails are decoded as bitmaps at a square size
 * with a placeholder and center crop, while full images use the requested width and height, high
 * priority and fit center.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * 加载器.
 */
public class ImageLoaderImpl implements ImageEngine {
    /**
     * asBitmap decodes an animated source as a still image, so GIF thumbnails show a single frame.
     */
    @Override
    public void loadGifThumbnail(Context context, int size, Drawable defaultDraw, ImageView view, Uri uri) {
        Glide.with(context).asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(size, size).placeholder(defaultDraw).centerCrop())
                .into(view);
    }

    @Override
    public void loadThumbnail(Context context, int size, Drawable defaultDraw, ImageView view, Uri uri) {
        Glide.with(context).asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(size, size).placeholder(defaultDraw).centerCrop())
                .into(view);
    }

    /**
     * Unlike the last overload, this one calls asGif() before the uri. Both pass w, h and Priority.HIGH.
     */
    @Override
    public void loadGifImage(Context context, int w, int h, ImageView view, Uri uri) {
        Glide.with(context).asGif()
                .load(uri)
                .apply(new RequestOptions().override(w, h).priority(Priority.HIGH).fitCenter())
                .into(view);
    }

    /**
     * No decode type is forced here, so Glide chooses it from the source.
     */
    @Override
    public void loadImage(Context context, int w, int h, ImageView view, Uri uri) {
        Glide.with(context).load(uri)
                .apply(new RequestOptions().override(w, h).priority(Priority.HIGH).fitCenter())
                .into(view);
    }

    /**
     * Returning true tells Matisse that this engine can display animated GIFs.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
