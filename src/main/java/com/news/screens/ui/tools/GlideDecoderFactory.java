package com.news.screens.ui.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.decoder.DecoderFactory;
import com.davemorrissey.labs.subscaleview.decoder.ImageDecoder;

/**
 * Lets Subsampling Scale Image View show an image that Glide loads (and caches) from
 * {@code imageUrl}. The decoders block while Glide loads, which the view does on a background
 * thread.
 */
public class GlideDecoderFactory implements DecoderFactory<ImageDecoder> {

    @NonNull private final String imageUrl;
    @NonNull private final RequestManager requestManager;

    public GlideDecoderFactory(@NonNull String imageUrl, @NonNull RequestManager requestManager) {
        this.imageUrl = imageUrl;
        this.requestManager = requestManager;
    }

    @NonNull
    @Override
    public ImageDecoder make() {
        return new ImageDecoder() {
            /**
             * The uri the view passes is ignored: the image is always the factory's URL.
             */
            @NonNull
            @Override
            public Bitmap decode(Context context, @NonNull Uri uri) throws Exception {
                return requestManager.asBitmap()
                        .load(imageUrl)
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                        .submit()
                        .get();
            }
        };
    }
}
