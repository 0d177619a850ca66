package com.news.screens.ui.tools;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide load into a view, as handed back by {@link GlideImageLoader}: cancelling clears the
 * target, which stops the load and drops its pending callbacks.
 */
public class GlideImageRequest implements ImageLoader.ImageRequest {

    @NonNull private final Context context;
    @NonNull private final Target<?> target;

    public GlideImageRequest(@NonNull Context context, @NonNull Target<?> target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public void cancel() {
        Glide.with(context).clear(target);
    }
}
