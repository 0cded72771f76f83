/*
 * Extends Glide's RequestOptions so each chainable setter returns GlideRequestOptions, which keeps
 * option chains in this type. GlideRequests.setRequestOptions depends on this: options of any
 * other type are merged into a fresh GlideRequestOptions through apply before they are stored.
 * Most overrides cast super's result, while lock returns this after the super call.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;

/**
 * Request options whose chained calls keep returning this type.
 */
@SuppressWarnings({
        "unused",
        "SameParameterValue"
})
public final class GlideRequestOptions extends RequestOptions implements
  Cloneable {

  // The value is annotated to lie between 0 and 1. For example, 0.25 loads at a quarter of the
  // target size.
  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  // Takes a drawable resource id that is shown while loading.
  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions placeholder(@DrawableRes int id) {
    return (GlideRequestOptions) super.placeholder(id);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions priority(@NonNull Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequestOptions set(@NonNull Option<Y> option,
                                   @NonNull Y value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  // Has no CheckResult, unlike most setters here, because it is called for its effect on this
  // instance.
  @NonNull
  @Override
  public GlideRequestOptions autoClone() {
    return (GlideRequestOptions) super.autoClone();
  }

  // The non-optional form: Glide fails the request for resource types it cannot apply this
  // transform to, whereas optionalFitCenter skips them.
  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  // Non-optional counterpart of optionalCenterCrop, with the same failure rule as fitCenter.
  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions useAnimationPool(boolean flag) {
    return (GlideRequestOptions) super.useAnimationPool(flag);
  }

  // Sizes are target pixels. For example, override(300, 300) decodes for a 300 by 300 target.
  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions override(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  // The Key becomes part of the cache key, so changing it forces a fresh load of the same model.
  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions signature(@NonNull Key bitmapTransformation) {
    return (GlideRequestOptions) super.signature(bitmapTransformation);
  }

  // true bypasses the memory cache for loads that use these options.
  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions skipMemoryCache(boolean isCacheable) {
    return (GlideRequestOptions) super.skipMemoryCache(isCacheable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  // Merges the given options into these and casts the result. GlideRequests uses this to turn
  // plain RequestOptions into this type.
  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> options) {
    return (GlideRequestOptions) super.apply(options);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions decode(@NonNull Class<?> clazz) {
    return (GlideRequestOptions) super.decode(clazz);
  }

  // Locks these options against further change. It returns this, not super's result, so the type
  // stays GlideRequestOptions.
  @NonNull
  @Override
  public GlideRequestOptions lock() {
    super.lock();
    return this;
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions placeholder(@Nullable Drawable drawable) {
    return (GlideRequestOptions) super.placeholder(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsampleStrategy) {
    return (GlideRequestOptions) super.downsample(downsampleStrategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequestOptions optionalFitCenter() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }

  // Object cloning keeps the runtime type, so the cast holds.
  @CheckResult
  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }
}
