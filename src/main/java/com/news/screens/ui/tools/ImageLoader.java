package com.news.screens.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;
import com.news.screens.models.Image;

/**
 * Image loading used by screens. Implementations decide on caching and URL rewriting.
 */
public interface ImageLoader {
    String PREFIX_LOCAL = "local://";

    /**
     * Returns a decoder factory that will be used by Subsampling Scale Image View
     * to render images.
     *
     * @param context The context used to load the image
     * @param imageUrl The url of an image asset we wish to decode
     * @return The decoder that Subsampling Scale Image View will use to render the image
     */
    @NonNull
    DecoderFactory<ImageDecoder> createDecoderFactory(@NonNull Context context,
                                                      @NonNull String imageUrl);

    /**
     * Load image as a bitmap. This call blocks, so call it on a background thread.
     *
     * @param context   The context used to load the image.
     * @param imageUrl  URL of the image to load
     * @return If loaded properly, will return a bitmap, otherwise null.
     */
    @Nullable Bitmap loadBitmap(@NonNull Context context, @NonNull String imageUrl);

    /**
     * Load image as a bitmap asynchronously.
     *
     * @param context   The context used to load the image.
     * @param imageUrl  URL of the image to load
     * @param callBack  Receives the result of the bitmap loading.
     */
    void loadBitmapAsync(@NonNull Context context, @NonNull String imageUrl, @NonNull BitmapCallback callBack);

    /**
     * Load an image directly into an image view
     *
     * @param image Image model
     * @param imageView ImageView in which to load image
     * @return An image request that allows the caller to cancel this image request and
     * therefore, any associated success/failure callbacks.
     * May be null if the image url is empty.
     */
    @Nullable ImageRequest loadInto(@NonNull Image image, @NonNull ImageView imageView);

    /**
     * Load an image directly into an image view
     *
     * @param image Image model
     * @param imageView ImageView in which to load image
     * @param callBack Success/failure callback.
     * @return An image request that allows the caller to cancel this image request and
     * therefore, any associated success/failure callbacks.
     * May be null if the image url is empty.
     */
    @Nullable ImageRequest loadInto(@NonNull Image image, @NonNull ImageView imageView, @Nullable final CallBack callBack);

    /**
     * Load an image directly into an image view
     *
     * @param image Image model
     * @param imageView ImageView in which to load image
     * @param placeholderDrawable The drawable to display while the requested image is loading.
     * @param callBack Success/failure callback.
     * @return An image request that allows the caller to cancel this image request and
     * therefore, any associated success/failure callbacks.
     * May be null if the image url is empty.
     */
    @Nullable
    ImageRequest loadInto(@NonNull final Image image,
                          @NonNull final ImageView imageView,
                          @Nullable final CallBack callBack,
                          @Nullable final Drawable placeholderDrawable);

    /**
     * Blocks like loadBitmap. Returns null when the bitmap can't be loaded. The drawable gets its
     * density from the context's resources.
     */
    @Nullable
    default Drawable loadDrawableSync(@NonNull Context context, @NonNull String url) {
        Bitmap bitmap = loadBitmap(context, url);
        return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
    }

    /**
     * Loads an image ahead of time without showing it. callBack may be null.
     */
    void prefetchImage(@NonNull Context context, @NonNull String imageUrl, @Nullable CallBack callBack);

    /**
     * Callback receiving the result of a bitmap load.
     */
    interface BitmapCallback {
        /**
         * Gets a non-null bitmap. A load that yields no bitmap goes to onError instead.
         */
        void onSuccess(@NonNull Bitmap bitmap);
        void onError();
    }

    /**
     * Result of a load into a view or of a prefetch. Neither method carries any error detail.
     */
    interface CallBack {
        void onSuccess();
        void onFailure();
    }

    /**
     * Cancelling stops the load and its pending success or failure callbacks.
     */
    interface ImageRequest {
        void cancel();
    }
}
