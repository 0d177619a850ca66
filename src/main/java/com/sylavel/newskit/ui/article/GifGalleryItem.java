/*
 * Gallery page that shows an animated GIF. It downloads the image file through Glide on the io
 * scheduler, decodes it into a GifDrawable, and starts it looping on the main thread. Loading
 * begins as soon as the content view is built. A detach disposes the load, recycles the drawable
 * and resets the pause state, and a later reattach loads the GIF again. Tapping the image switches
 * between pause and playback, which is tracked in the shared paused flag.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.TextScale;

import io.reactivex.Single;

import timber.log.Timber;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

public class GifGalleryItem extends GalleryItem {
    @NonNull
    private final ImageUriTransformer transformer;

    @Nullable
    private ImageView imageView;

    @Nullable
    private Disposable disposable;

    /**
     * True after a tap has paused the current drawable; it is reset to false on detach because the
     * next drawable starts out playing.
     */
    private boolean paused;

    public GifGalleryItem(@NonNull Context context,
                            @NonNull TextScale textScale,
                            @NonNull ImageData imageData,
                            @NonNull ImageUriTransformer transformer,
                            @NonNull Map<String, ColorStyle> colorStyles) {
        super(context, textScale, imageData, colorStyles);

        this.transformer = transformer;
        paused = false;
    }

    /**
     * Runs on the main thread because of observeOn, so touching the view here is allowed.
     */
    private void onGifReady(@Nullable GifDrawable gif) {
        if (gif == null) {
            Timber.w("onGifReady called with a null gif, skipping.");
            return;
        }

        if (imageView != null) {
            imageView.setImageDrawable(gif);

            // The listener captures this gif; a reload installs a new listener in its place, and
            // detach clears it.
            imageView.setOnClickListener(view -> {
                if (paused) {
                    gif.start();
                } else {
                    gif.pause();
                }

                paused = !paused;
            });
        } else {
            Timber.w("onGifReady called with a null imageView, skipping imageView setup.");
        }

        // In GifDrawable a loop count of 0 means the animation repeats indefinitely.
        gif.setLoopCount(0);

        gif.start();
    }

    @Override
    protected void finalize() throws Throwable {
        // Disposes a load that is still pending when the object is finalized.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        super.finalize();
    }

    @NonNull
    @Override
    protected View inflateContentView() {
        imageView = new ImageView(getContext());

        // The first load starts before the view is attached; the attach listener below starts
        // another one only after a detach has disposed this one and set the field to null.
        disposable = GifObservable.instance
                .call(getImageData(), imageView, transformer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onGifReady, Timber::e);

        imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // The field is null only after a detach, so this reloads a view that has come
                // back, using the attached view as Glide's lifecycle anchor.
                if (disposable == null) {
                    disposable = GifObservable.instance
                            .call(getImageData(), view, transformer)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(GifGalleryItem.this::onGifReady, Timber::e);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (disposable != null) {
                    disposable.dispose();
                    disposable = null;
                }

                // The listener is registered only on the ImageView created above, so the cast
                // holds.
                ImageView image = (ImageView) view;
                image.setOnClickListener(null);
                if (image.getDrawable() instanceof GifDrawable) {
                    GifDrawable gif = (GifDrawable) image.getDrawable();
                    image.setImageDrawable(null);
                    // recycle frees the drawable's native bitmap, so the view is cleared first and
                    // no longer draws it.
                    gif.recycle();
                }
                paused = false;
            }
        });

        return imageView;
    }

    private static class GifObservable {
        @NonNull
        private static final GifObservable instance = new GifObservable();

        @CheckResult
        @NonNull
        public Single<GifDrawable> call(@NonNull ImageData imageData,
                                            @NonNull View view,
                                            @NonNull ImageUriTransformer transformer) {
            // The body runs on the io scheduler, where the blocking Glide get is allowed; an
            // exception from the transform, the download or the decode reaches the subscriber as
            // an error and is logged by Timber::e.
            return Single.create(emitter -> {
                String url = transformer.transform(imageData.getImage().getUrl(), 0,0).toString();

                File file = Glide
                        .with(view)
                        .asFile()
                        .load(url)
                        .submit()
                        .get();

                // Skips the emission if the subscriber disposed during the download, for example
                // because the view was detached.
                if (!emitter.isDisposed()) {
                    emitter.onSuccess(new GifDrawable(file));
                }
            });
        }
    }
}
