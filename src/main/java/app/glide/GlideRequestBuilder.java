/*
 * Extends Glide's RequestBuilder so each chainable setter and loader returns GlideRequestBuilder
 * instead of the base type, which keeps chains such as load(url).placeholder(id).into(view) typed.
 * Most overrides delegate to the superclass and cast its result. listener and the load overloads
 * ignore the super call's return value and return this instead. Instances are created by
 * GlideRequests.as, which passes the owning request manager, the target resource class and its
 * context.
 */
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

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

/**
 * Request builder whose chained calls keep returning this type.
 */
@SuppressWarnings({
        "unused",
        "SameParameterValue",
        "JavadocReference"
})
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

  // GlideRequests.as supplies its glide, itself as manager, the resource class and its context.
  public GlideRequestBuilder(@NonNull com.bumptech.glide.Glide glide,
                             @NonNull RequestManager requestManager,
                             @NonNull Class<TranscodeType> transcodeClass,
                             @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  // Same as clone(). Both cast super.clone(), which keeps this subclass's runtime type, so the
  // cast holds.
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> copy() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> requestOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(requestOptions);
  }

  // The super call's return value is dropped and this is returned, so the chain keeps this type
  // without a cast.
  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> listener(@Nullable com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
    super.listener(requestListener);
    return this;
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean acceptLoad) {
    return (GlideRequestBuilder<TranscodeType>) super.useAnimationPool(acceptLoad);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
  }

  // The value is annotated to lie between 0 and 1. For example, 0.5 asks Glide to load at half the
  // target's size.
  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
    return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
  }

  // Takes a drawable resource id that is shown while the load runs. GlideImageUtils passes both a
  // color resource and caller ids here.
  @CheckResult
  @NonNull
  @Override
  public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int id) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(id);
  }

  // The boolean is forwarded unchanged; true skips the memory cache for this request.
  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean diskCacheStrategy) {
    return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(diskCacheStrategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
  }

  @Override
  @CheckResult
  @NonNull
  public <Y> GlideRequestBuilder<TranscodeType> set(@NonNull Option<Y> option,
                                                  @NonNull Y value) {
    return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> transform(@NonNull com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
    return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
  }

  // Sizes are target pixels. For example, override(200, 100) decodes for a 200 by 100 target
  // whatever the view's size.
  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> override(int width, int height) {
    return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
  }

  // The Key becomes part of the cache key, so a different key forces a fresh load of the same
  // model.
  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> signature(@NonNull Key bitmapTransformation) {
    return (GlideRequestBuilder<TranscodeType>) super.signature(bitmapTransformation);
  }

  // clazz names the resource class that the decoder should produce.
  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz) {
    return (GlideRequestBuilder<TranscodeType>) super.decode(clazz);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> downsample(@NonNull com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
    return (GlideRequestBuilder<TranscodeType>) super.downsample(strategy);
  }

  // A null drawable is accepted per the annotation.
  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> placeholder(@Nullable Drawable drawable) {
    return (GlideRequestBuilder<TranscodeType>) super.placeholder(drawable);
  }

  // Delegates to super.clone(), whose result keeps this subclass's type, so the cast holds.
  @CheckResult
  @Override
  public GlideRequestBuilder<TranscodeType> clone() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }

  // super.load records the model. Its return value is dropped and this is returned, so the chain
  // stays typed. A null url is allowed by the annotation.
  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable String url) {
    super.load(url);
    return this;
  }

  // Same pattern as load(String): the Uri is recorded by super and this is returned.
  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
    super.load(uri);
    return this;
  }

  // Accepts any model type Glide can load. The same return-this pattern applies.
  @Override
  @CheckResult
  @NonNull
  public GlideRequestBuilder<TranscodeType> load(@Nullable Object model) {
    super.load(model);
    return this;
  }
}
