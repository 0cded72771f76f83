/*
 * Extends Glide's RequestManager so each builder it hands out is a GlideRequestBuilder and its
 * stored options are GlideRequestOptions. as() constructs the typed builder directly. asBitmap,
 * asDrawable, asGif and load go through the superclass, which builds via as(), so their casts
 * hold.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Request manager that hands out {@link GlideRequestBuilder}s and wraps options in {@link GlideRequestOptions}.
 */
@SuppressWarnings({
        "unused",
})
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull com.bumptech.glide.Glide glide,
                       @NonNull Lifecycle lifecycle,
                       @NonNull com.bumptech.glide.manager.RequestManagerTreeNode treeNode,
                       @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  // Passes this manager as the builder's owner, so requests started from the builder are tied to
  // this manager's lifecycle.
  @NonNull
  @CheckResult
  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(glide, this, resourceClass, context);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<Bitmap> asBitmap() {
    return (GlideRequestBuilder<Bitmap>) super.asBitmap();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<Drawable> asDrawable() {
    return (GlideRequestBuilder<Drawable>) super.asDrawable();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<GifDrawable> asGif() {
    return (GlideRequestBuilder<GifDrawable>) super.asGif();
  }

  // Options of another type are merged into a new GlideRequestOptions so the stored options are
  // always this type. Instances already of the type are stored as they are.
  @Override
  public void setRequestOptions(@NonNull RequestOptions options) {
    if (options instanceof GlideRequestOptions) {
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new GlideRequestOptions().apply(options));
    }
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
    return (GlideRequestBuilder<Drawable>) super.load(uri);
  }

  // Loads a string model, usually a URL, and returns a Drawable builder.
  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> load(@Nullable String model) {
    return (GlideRequestBuilder<Drawable>) super.load(model);
  }
}
