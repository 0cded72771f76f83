package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.b.a.c.b.s;
import b.b.a.c.g_2;
import b.b.a.c.i_2;
import b.b.a.j_2;
import b.b.a.m_2;
import b.b.a.o;

/**
 * Request builder whose chained calls keep returning this type.
 */
@SuppressWarnings({
        "unused",
        "SameParameterValue",
        "JavadocReference"
})
public class GlideRequestBuilder<TranscodeType> extends m_2<TranscodeType> implements Cloneable {

  public GlideRequestBuilder(@NonNull b.b.a.e_2 glide,
                             @NonNull o requestManager,
                             @NonNull Class<TranscodeType> transcodeClass,
                             @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> copy() {
    return (GlideRequestBuilder<TranscodeType>) super.d();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@NonNull b.b.a.g.a_2<?> requestOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.a(requestOptions);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@Nullable b.b.a.g.e_2<TranscodeType> requestListener) {
    super.a(requestListener);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> b(boolean acceptLoad) {
    return (GlideRequestBuilder<TranscodeType>) super.b(acceptLoad);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> F() {
    return (GlideRequestBuilder<TranscodeType>) super.F();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> b(@DrawableRes int id) {
    return (GlideRequestBuilder<TranscodeType>) super.b(id);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(boolean diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@NonNull s strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.a(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@NonNull j_2 priority) {
    return (GlideRequestBuilder<TranscodeType>) super.a(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestBuilder<TranscodeType> a(@NonNull i_2<Y> option,
                                                  @NonNull Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.a(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@NonNull b.b.a.c.m_2<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.a(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> G() {
    return (GlideRequestBuilder<TranscodeType>) super.G();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> H() {
    return (GlideRequestBuilder<TranscodeType>) super.H();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> b(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.b(width, height);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@NonNull g_2 bitmapTransformation) {
    return (GlideRequestBuilder<TranscodeType>) super.a(bitmapTransformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@NonNull Class<?> clazz) {
    return (GlideRequestBuilder<TranscodeType>) super.a(clazz);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@NonNull b.b.a.c.d.a.j_2 strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.a(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.a(drawable);
  }

  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@Nullable String url) {
    super.a(url);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@Nullable Uri uri) {
    super.a(uri);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> a(@Nullable Object model) {
    super.a(model);
    return this;
  }
}
