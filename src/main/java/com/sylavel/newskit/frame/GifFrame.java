/*
 * Shows an animated GIF as a feed frame, with a play button drawn over it. Factory builds the
 * frame from GifFrameParams under the type key "gif", and ViewHolderFactory inflates the gif_frame
 * layout for the same view type. When a holder is bound, it downloads the image file through Glide
 * off the main thread and decodes it into a GifDrawable. onGifReady then chooses the loop count
 * and whether playback starts. After that, start, stop and pause share gifDrawable and
 * stoppedPlaying, so visibility changes resume only a GIF that was paused, not one that was
 * stopped.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.GifFrameParams;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

import timber.log.Timber;

import java.io.File;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public class GifFrame extends Frame<GifFrameParams> {

    /**
     * The same string is returned by getViewType and listed by ViewHolderFactory.getViewTypes,
     * which pairs this frame with its holder.
     */
    @NonNull
    private static final String VIEW_TYPE_GIF = "GifFrame.VIEW_TYPE_GIF";

    public GifFrame(@NonNull Context context, @NonNull GifFrameParams params) {
        super(context, params);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_GIF;
    }

    /**
     * This frame has no caption or credit text, so there is nothing to style.
     */
    @Override
    public void setFrameTextStyle() {

    }

    /**
     * Implements AnimationListener so that a GIF which plays once can call stop() when its single
     * loop ends.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<GifFrame> implements AnimationListener {

        /**
         * Null until the download succeeds, and null again after unbind recycles it, so every
         * playback path checks it first.
         */
        @Nullable
        private GifDrawable gifDrawable;

        @NonNull
        private final ViewGroup viewGroup;

        @NonNull
        private final ImageView imageView;

        @NonNull
        private final ImageView playButton;

        /**
         * Set by stop(), either when the user taps the image or when a single play ends, and
         * cleared by start(). pause() leaves it untouched, so a paused GIF resumes when it becomes
         * visible again and a stopped one does not.
         */
        private boolean stoppedPlaying = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast requires the root of gif_frame to be a RelativeLayout; any other root
            // throws ClassCastException here.
            viewGroup = (RelativeLayout) itemView;
            imageView = (ImageView) itemView.findViewById(R.id.gif_frame_view);
            playButton = itemView.findViewById(R.id.btn_play);
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        /**
         * The drawable is set on the image view before the null checks, so a null argument also
         * clears the image.
         */
        private void onGifReady(@Nullable GifDrawable gifDrawable) {
            this.gifDrawable = gifDrawable;
            imageView.setImageDrawable(gifDrawable);

            Frame frame = getFrame();
            if (frame == null) {
                Timber.w("onGifReady called but frame is null, skipping.");
                return;
            }
            if (this.gifDrawable == null) {
                Timber.w("onGifReady called but gifDrawable is null, skipping.");
                return;
            }

            // The cast is needed because getFrame is read through the raw Frame type here.
            GifFrameParams params = (GifFrameParams) frame.getParams();
            if (params.isAutoPlay()) {
                if (params.isLooping()) {
                    // In GifDrawable a loop count of 0 means the animation repeats forever.
                    this.gifDrawable.setLoopCount(0);
                } else {
                    // A count of 1 plays once. The listener registered next is then told when that
                    // loop completes, and onAnimationCompleted calls stop().
                    this.gifDrawable.setLoopCount(1);
                    this.gifDrawable.addAnimationListener(this);
                }

                start();
            } else {
                // With autoplay off, stop() sets stoppedPlaying, so later visibility changes will
                // not start the GIF until the play button is tapped.
                stop();
            }
        }

        /**
         * Pausing does not touch stoppedPlaying, so onVisibilityChange can resume from this state.
         */
        private void pause() {
            if (gifDrawable != null) {
                gifDrawable.pause();
            } else {
                Timber.w("pause called but gifDrawable is null, not pausing.");
            }
            // The play button is looked up by id here, and that lookup finds the same view held in
            // playButton.
            viewGroup.findViewById(R.id.btn_play).setVisibility(View.VISIBLE);
        }

        private void start() {
            // The flag is cleared before playback so that a later off-screen/on-screen cycle
            // resumes playback instead of skipping it.
            stoppedPlaying = false;
            if (gifDrawable != null) {
                gifDrawable.start();
            } else {
                Timber.w("start called but gifDrawable is null, not starting.");
            }
            viewGroup.findViewById(R.id.btn_play).setVisibility(View.INVISIBLE);
        }

        private void stop() {
          stoppedPlaying = true;
            if (gifDrawable != null) {
                gifDrawable.stop();
            } else {
                Timber.w("stop called but gifDrawable is null, not stopping.");
            }
            viewGroup.findViewById(R.id.btn_play).setVisibility(View.VISIBLE);
        }

        /**
         * Only non-looping frames stop at the end. The play button click removes this listener, so
         * a GIF the user has started loops on without reaching here.
         */
        @Override
        public void onAnimationCompleted(int loopNumber) {
            GifFrame frame = getFrame();
            if (frame != null) {
                GifFrameParams params = frame.getParams();
                if (!params.isLooping()) {
                    stop();
                }
            }
        }

        @Override
        public void onVisibilityChange(boolean visible) {
            super.onVisibilityChange(visible);
            // Visibility events that arrive before the download finishes are ignored; onGifReady
            // then sets the initial state.
            if (gifDrawable == null) {
                Timber.w("onVisibilityChange called but gifDrawable is null, skipping.");
                return;
            }
            // Example: an autoplaying looping GIF scrolled off screen is paused, shows the play
            // button and keeps stoppedPlaying false; scrolling it back calls start().
            if (visible) {
                if (!stoppedPlaying) {
                    start();
                }
            } else {
                pause();
            }
        }

        @Override
        public void unbind() {
            // The image view is cleared and the pending download disposed before the drawable is
            // recycled. This way the view never draws a recycled bitmap, and a late download
            // cannot assign a drawable to the reused holder.
            super.unbind();
            imageView.setImageDrawable(null);
            getDisposable().dispose();
            if (gifDrawable != null) {
                gifDrawable.recycle();
                gifDrawable = null;
            }
        }

        @Override
        public void bind(@NonNull GifFrame frame) {
            super.bind(frame);

            // A user-started play always loops forever, whatever isLooping says, because the
            // end-of-play listener is removed and the loop count is reset to 0.
            playButton.setOnClickListener(v -> {
                if (gifDrawable == null) {
                    Timber.w("Click triggered but the gif drawable is null, skipping.");
                    return;
                }
                // We want to start looping the GIF once the user clicks the play button
                gifDrawable.removeAnimationListener(this);
                gifDrawable.setLoopCount(0);
                start();
            });

            // Tapping the image stops playback and brings the play button back.
            imageView.setOnClickListener(view -> stop());

            // Glide's blocking get() runs on the high-priority scheduler. Results come back on the
            // Android main thread because onGifReady touches views.
            Single<GifDrawable> single = GifObservable.instance.call(frame, itemView)
                    .subscribeOn(frame.getSchedulersProvider().highPriorityScheduler())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            GifSubscriber subscriber = new GifSubscriber();

            // The subscription joins the holder's disposable so that unbind cancels it. Because
            // only method references are passed, GifSubscriber.onSubscribe is never called.
            getDisposable().add(single.subscribe(subscriber::onSuccess, subscriber::onError));
        }

        /**
         * Stateless, so one shared instance serves every holder.
         */
        private static class GifObservable {
            @NonNull
            public static final GifObservable instance = new GifObservable();

            @CheckResult
            @NonNull
            public Single<GifDrawable> call(@NonNull GifFrame frame, @NonNull View view) {
                // If the frame has no image or URL, imageUri is null and is still passed to Glide.
                // Any exception from get() or from decoding the file escapes the create lambda,
                // and Single.create routes it to onError.
                return Single.create(emitter -> {
                    String url = Optional.ofNullable(frame.getParams().getImage()).map(Image::getUrl).orElse(null);
                    Uri imageUri = url != null ? frame.getImageUriTransformer().transform(url) : null;
                    File file = Glide.with(view)
                            .asFile()
                            .load(imageUri)
                            .submit()
                            .get();
                    // Skips decoding once the subscriber has been disposed, for example after
                    // unbind.
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(new GifDrawable(file));
                    }
                });
            }
        }

        /**
         * Delivers the decoded drawable to onGifReady, then requests layout because the new
         * drawable can change the frame's size.
         */
        private class GifSubscriber implements SingleObserver<GifDrawable> {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
            }

            @Override
            public void onSuccess(@NonNull GifDrawable t) {
                onGifReady(t);
                requestLayout();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures are only logged; the image stays empty and the play button keeps
                // whatever visibility it had.
                Timber.e(e, "Error loading gif");
            }
        }
    }

    public static class Factory implements FrameFactory<GifFrameParams> {

        @NonNull
        @Override
        public Class<GifFrameParams> paramClass() {
            return GifFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull GifFrameParams params) {
            return new GifFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "gif";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[] { VIEW_TYPE_GIF };
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            // attachToRoot is false because the holder's view is added to its parent later, not
            // here.
            return new ViewHolder(layoutInflater.inflate(R.layout.gif_frame, parent, false));
        }
    }
}
