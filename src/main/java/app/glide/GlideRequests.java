package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.b.a.d.i_2;
import b.b.a.g.f_2;
import b.b.a.o;

import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * Request manager that hands out {@link GlideRequestBuilder}s and wraps options in {@link GlideRequestOptions}.
 */
@SuppressWarnings({
        "unused",
})
public class GlideRequests extends o {
  public GlideRequests(@NonNull b.b.a.e_2 glide,
                       @NonNull i_2 lifecycle,
                       @NonNull b.b.a.d.o treeNode,
                       @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @CheckResult
  @Override
  public <ResourceType> GlideRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
    return new GlideRequestBuilder<>(d, this, resourceClass, e);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<Bitmap> a() {
    return (GlideRequestBuilder<Bitmap>) super.a();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<Drawable> b() {
    return (GlideRequestBuilder<Drawable>) super.b();
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<GifDrawable> c() {
    return (GlideRequestBuilder<GifDrawable>) super.c();
  }

  @Override
  public void a(@NonNull f_2 options) {
    if (options instanceof GlideRequestOptions) {
      super.a(options);
    } else {
      super.a(new GlideRequestOptions().a(options));
    }
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequestBuilder<Drawable> a(@Nullable Uri uri) {
    return (GlideRequestBuilder<Drawable>) super.a(uri);
  }

  @NonNull
  @CheckResult
  public GlideRequestBuilder<Drawable> loadUrl(@Nullable String model) {
    return (GlideRequestBuilder<Drawable>) super.a(model);
  }
}
