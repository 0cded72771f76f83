package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.b.a.c.b.s;
import b.b.a.c.g_2;
import b.b.a.c.i_2;
import b.b.a.c.m_2;
import b.b.a.g.f_2;
import b.b.a.j_2;

/**
 * Request options whose chained calls keep returning this type.
 */
@SuppressWarnings({
        "unused",
        "SameParameterValue"
})
public final class GlideRequestOptions extends f_2 implements
  Cloneable {

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequestOptions) super.a(sizeMultiplier);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions b(@DrawableRes int id) {
    return (GlideRequestOptions) super.b(id);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions a(@NonNull s strategy) {
    return (GlideRequestOptions) super.a(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions a(@NonNull j_2 priority) {
    return (GlideRequestOptions) super.a(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequestOptions a(@NonNull i_2<Y> option,
                                   @NonNull Y value) {
    return (GlideRequestOptions) super.a(option, value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions a(@NonNull m_2<Bitmap> transformation) {
    return (GlideRequestOptions) super.a(transformation);
  }

  @NonNull
  @Override
  public GlideRequestOptions b() {
    return (GlideRequestOptions) super.b();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions d() {
    return (GlideRequestOptions) super.d();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions c() {
    return (GlideRequestOptions) super.c();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions b(boolean flag) {
    return (GlideRequestOptions) super.b(flag);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions b(int width, int height) {
    return (GlideRequestOptions) super.b(width, height);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions a(@NonNull g_2 bitmapTransformation) {
    return (GlideRequestOptions) super.a(bitmapTransformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions a(boolean isCacheable) {
    return (GlideRequestOptions) super.a(isCacheable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions F() {
    return (GlideRequestOptions) super.F();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions a(@NonNull b.b.a.g.a_2<?> options) {
    return (GlideRequestOptions) super.a(options);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions a(@NonNull Class<?> clazz) {
    return (GlideRequestOptions) super.a(clazz);
  }

  @NonNull
  @Override
  public GlideRequestOptions E() {
    super.E();
    return this;
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions a(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.a(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions G() {
    return (GlideRequestOptions) super.G();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions a(@NonNull b.b.a.c.d.a.j_2 downsampleStrategy) {
    return (GlideRequestOptions) super.a(downsampleStrategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions H() {
    return (GlideRequestOptions) super.H();
  }

  @CheckResult
  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }
}
