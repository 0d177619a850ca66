/*
 * Implements ImageLoader on top of Glide, first passing every URL except the decoder factory's
 * through the injected ImageUriTransformer. The bitmap and prefetch paths hand the transformer
 * zero width and height, while loadInto passes the Image model's own dimensions. loadInto shows
 * the result in an ImageView and returns a cancellable GlideImageRequest. The listeners report
 * success or failure to the caller and return false, so Glide still completes its normal handling
 * of the target.
 */
package com.news.screens.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.news.screens.models.Image;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.NCImageView;

import timber.log.Timber;

public class GlideImageLoader implements ImageLoader {

    @NonNull
    private final ImageUriTransformer imageUriTransformer;

    public GlideImageLoader(@NonNull ImageUriTransformer imageUriTransformer) {
        this.imageUriTransformer = imageUriTransformer;
    }

    @NonNull
    @Override
    public DecoderFactory<ImageDecoder> createDecoderFactory(@NonNull Context context, @NonNull String imageUrl) {
        // The raw URL goes to the decoder factory untransformed, together with a Glide
        // RequestManager bound to the given context.
        return new GlideDecoderFactory(imageUrl, Glide.with(context));
    }

    @Nullable
    @Override
    public Bitmap loadBitmap(@NonNull Context context, @NonNull String imageUrl) {
        // submit().get() waits on the calling thread until the load finishes. Any exception, such
        // as a failed load surfaced by the future or an interrupted wait, is logged, and the
        // method returns null instead of throwing.
        try {
            return Glide.with(context)
                    .asBitmap()
                    .load(imageUriTransformer.transform(imageUrl, 0, 0))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .submit()
                    .get();
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    @Override
    public void loadBitmapAsync(@NonNull final Context context,
                                @NonNull String imageUrl,
                                @Nullable final BitmapCallback callBack) {
        // An empty or null URL never reaches Glide: a warning is logged and onError is called at
        // once on the caller's thread.
        if (!TextUtils.isEmpty(imageUrl)) {
            // The disk cache keeps only the decoded result and the memory cache is bypassed, so
            // each call produces a new bitmap instead of reusing one held in memory. The future
            // returned by submit() is not kept, so results arrive only through the listener. A
            // null resource is reported as an error, so onSuccess only ever receives a non-null
            // bitmap.
            Glide.with(context)
                    .asBitmap()
                    .load(imageUriTransformer.transform(imageUrl, 0, 0))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            if (callBack != null) {
                                callBack.onError();
                            }
                            if (e != null) {
                                Timber.e("Error loading bitmap image: %s", e.getMessage());
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (callBack != null) {
                                if (resource == null) {
                                    callBack.onError();
                                } else {
                                    callBack.onSuccess(resource);
                                }
                            }
                            return false;
                        }
                    })
                    .submit();
        } else {
            Timber.w("loadBitmapAsync called with an invalid imageUrl: %s", imageUrl);
            if (callBack != null) {
                callBack.onError();
            }
        }
    }

    @Nullable
    @Override
    public ImageRequest loadInto(@NonNull Image image, @NonNull ImageView imageView) {
        // Same as the four-argument form with no callback and no placeholder.
        return loadInto(image, imageView, null, null);
    }

    @Override
    public void prefetchImage(@NonNull final Context context,
                              @NonNull final String imageUrl,
                              @Nullable final CallBack callBack) {
        if (!TextUtils.isEmpty(imageUrl)) {
            // Runs at low priority so it yields to higher-priority requests. The decoded result is
            // cached on disk and kept out of the memory cache, and the drawable itself is
            // discarded, so only success or failure reaches the callback.
            Glide.with(context)
                    .load(imageUriTransformer.transform(imageUrl, 0, 0))
                    .apply(RequestOptions.priorityOf(Priority.LOW))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (callBack != null) {
                                callBack.onFailure();
                            }
                            if (e != null) {
                                Timber.e(e, "Error pre-loading image");
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                            return false;
                        }
                    })
                    .submit();
        } else {
            // Same early exit as in loadBitmapAsync: the invalid URL is logged and reported as a
            // failure without contacting Glide.
            Timber.w("prefetchImage called with an invalid imageUrl: %s", imageUrl);
            if (callBack != null) {
                callBack.onFailure();
            }
        }
    }

    @Nullable
    @Override
    public ImageRequest loadInto(@NonNull Image image,
                                 @NonNull ImageView imageView,
                                 @Nullable final CallBack callBack) {
        return loadInto(image, imageView, callBack, null);
    }

    @Nullable
    @Override
    public ImageRequest loadInto(@NonNull Image image,
                                 @NonNull ImageView imageView,
                                 @Nullable final CallBack callBack,
                                 @Nullable Drawable placeholderDrawable) {
        String imageUrl = image.getUrl();
        // Returning null here leaves the view, and any request already on it, untouched; callers
        // must allow for a null handle.
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        // Unlike the bitmap and prefetch paths, the transformer receives the Image's own width and
        // height here rather than zeros.
        RequestBuilder<Drawable> requestBuilder = Glide.with(imageView.getContext())
                .load(imageUriTransformer.transform(imageUrl, image.getWidth(), image.getHeight()));
        // Image params are applied to an NCImageView before the request is built and started;
        // other ImageView types skip this step.
        if (imageView instanceof NCImageView) {
            ((NCImageView) imageView).applyImageParams(image);
        }
        if (placeholderDrawable != null) {
            requestBuilder = requestBuilder.apply(RequestOptions.placeholderOf(placeholderDrawable));
        }
        // into(imageView) starts the load and returns the view target; loading into the same view
        // again replaces the earlier request on it.
        ViewTarget<ImageView, Drawable> target = requestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (callBack != null) {
                    callBack.onFailure();
                }
                if (e != null) {
                    Timber.e("Error loading image: %s", e.getMessage());
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (callBack != null) {
                    callBack.onSuccess();
                }
                return false;
            }
        }).into(imageView);
        // With this set, Glide clears the request when the view leaves its window and restarts it
        // if the view is attached again.
        target.clearOnDetach();
        // The context and target are wrapped in the handle that callers use to cancel this
        // request.
        return new GlideImageRequest(imageView.getContext(), target);
    }
}
