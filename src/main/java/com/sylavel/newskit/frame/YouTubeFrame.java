/*
 * Shows a YouTube video inside a frame, either as an embedded player or as a thumbnail that opens
 * the video full screen. Factory turns params of type key "youtube" into a YouTubeFrame, and
 * ViewHolderFactory inflates the holder for the frame's single view type. On bind the holder
 * chooses one of two paths from the inline flag. The inline path starts a player whose listener
 * cues the video and may autoplay it. The other path loads a thumbnail whose tap calls
 * startFullScreen. Two pieces of holder state are shared: youTubePlayer is set by
 * onPlayerInitialized and cleared in unbind and onDestroyView, and autoPlayDerivedFromVisibility
 * is set on inline bind and cleared when the holder is hidden or goes full screen.
 */
package com.sylavel.newskit.frame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.annimon.stream.Optional;
import com.google.android.youtube.player.YouTubeIntents;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.news.screens.events.FrameEvent;
import com.news.screens.events.FrameTap;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.knewz.HeadlinezApp;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.YoutubeFrameParams;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerFullScreenListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;
import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import timber.log.Timber;

import java.lang.reflect.Field;

public class YouTubeFrame extends Frame<YoutubeFrameParams> {

    /**
     * The same string is returned by getViewType and by ViewHolderFactory.getViewTypes, which is
     * how this frame is matched to its holder.
     */
    @NonNull
    private static final String VIEW_TYPE_YOUTUBE = "YouTubeFrame.VIEW_TYPE_YOUTUBE";

    public YouTubeFrame(@NonNull final Context context, @NonNull final YoutubeFrameParams params) {
        super(context, params);
    }

    @NonNull
    @Override
    public String getViewType() {
        return YouTubeFrame.VIEW_TYPE_YOUTUBE;
    }

    /**
     * The body is empty, so this frame applies no text style.
     */
    @Override
    public void setFrameTextStyle() {
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<YouTubeFrame> {

        /**
         * One of these is added to the player each time displayInlineVideoView initialises it.
         */
        protected class YouTubeFramePlayerListener extends AbstractYouTubePlayerListener {
            @Override
            @CallSuper
            public void onError(final int error) {
                super.onError(error);
                Timber.e("Youtube player failed: %d", error);
            }

            @Override
            @CallSuper
            public void onMessage(final String message) {
                Timber.d(message);
            }

            @Override
            @CallSuper
            public void onReady() {
                // The listener can fire after unbind has cleared youTubePlayer, or when no frame
                // is bound; in either case it does nothing.
                if (youTubePlayer == null || getFrame() == null) {
                    return;
                }

                final YoutubeFrameParams params = getFrame().getParams();
                youtubePlayIcon.setVisibility(View.VISIBLE);
                youTubePlayerView.setVisibility(View.VISIBLE);
                // The video is cued at 0 seconds without starting, so playback begins only through
                // attemptAutoPlay or a tap on the play icon.
                youTubePlayer.cueVideo(params.getVideoId(), 0);

                attemptAutoPlay(params);

                // A tap hides the play icon and starts playback, but only while a player is still
                // held.
                youtubePlayIcon.setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(final View v) {
                        if (youTubePlayer != null) {
                            youtubePlayIcon.setVisibility(View.GONE);
                            youTubePlayer.play();
                        }
                    }
                });
            }
        }

        @NonNull
        private final YouTubePlayerView youTubePlayerView;

        @NonNull
        private final NCImageView thumbnailView;

        @NonNull
        private final ImageView youtubePlayIcon;

        @NonNull
        private final TextView errorMessage;

        @Nullable
        private YouTubePlayer youTubePlayer;

        /**
         * Is true from an inline bind whose params ask for autoplay until the holder is hidden or
         * enters full screen; verifyAutoPlay needs it together with the autoplay param.
         */
        boolean autoPlayDerivedFromVisibility = false;

        /**
         * The full-screen listener is added once per holder, since binds of a recycled holder reach
         * the same player view.
         */
        private boolean fullScreenListenerAdded = false;

        /**
         * Each id must exist in the layout that ViewHolderFactory inflates, since the fields are
         * non-null.
         */
        public ViewHolder(@NonNull final View view) {
            super(view);
            Timber.d("createViewHolder()");
            thumbnailView = view.findViewById(R.id.thumbnail_image_view);
            errorMessage = view.findViewById(R.id.error_text);
            youtubePlayIcon = view.findViewById(R.id.youtube_icon_view);
            youTubePlayerView = view.findViewById(R.id.youtubePlayer);
        }

        @Override
        public void bind(@NonNull final YouTubeFrame frame) {
            super.bind(frame);

            final boolean inline = frame.getParams().isInline();

            if (inline) {
                displayInlineVideoView(frame);
            } else {
                displayNotInlineVideo(frame);
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            Timber.d("unbind()");

            // Resets every view and listener that either bind path may have changed, so a recycled
            // holder starts from a blank state.
            thumbnailView.setImageDrawable(null);
            thumbnailView.setOnClickListener(null);

            errorMessage.setVisibility(View.INVISIBLE);
            thumbnailView.setVisibility(View.GONE);
            youtubePlayIcon.setVisibility(View.INVISIBLE);
            youtubePlayIcon.setOnClickListener(null);

            youTubePlayerView.setVisibility(View.INVISIBLE);
            // Dropping the reference makes later onReady and visibility callbacks for the old bind
            // return early; the player view itself is released only in onDestroyView.
            youTubePlayer = null;
        }

        @Override
        public void onAppear() {
            Timber.d("onAppear()");
            // The thumbnail and controls check runs first, then the shared visibility handling,
            // which does nothing more when visible is true.
            onYoutubeFrameVisibilityChanged(true);
            onVisibilityChange(true);
        }

        @Override
        public void onDisappear() {
            Timber.d("onDisappear()");
            onYoutubeFrameVisibilityChanged(false);
            onVisibilityChange(false);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            Timber.d("onDestroyView()");
            youTubePlayerView.release();
            youTubePlayer = null;
        }

        @Override
        public void onVisibilityChange(final boolean visible) {
            super.onVisibilityChange(visible);

            Timber.d("onVisibilityChange() visible [ %s ]", visible);

            if (!visible) {
                // Once cleared, autoplay stays off until the next inline bind sets it again.
                autoPlayDerivedFromVisibility = false;
            }

            // Hiding the holder pauses playback, so a video scrolled off screen does not keep
            // playing.
            if (!visible && youTubePlayer != null) {
                youTubePlayer.pause();
            }
        }

        protected void onYoutubeFrameVisibilityChanged(final boolean visible) {
            if (youTubePlayer == null) {
                Timber.d("Player not instantiated yet. Returning...");
                return;
            }

            // When the holder becomes visible and the player reports state 2, the thumbnail is
            // removed and the player controls are shown.
            if (visible && youTubePlayer.getCurrentState() == 2) {
                this.thumbnailView.setVisibility(View.GONE);
                this.youTubePlayerView.getPlayerUIController().showUI(true);
            }
        }

        /**
         * Returns whether play() was requested. For example, with autoplay true in the params and
         * the holder still on screen since bind, both checks pass and the cued video starts. If
         * the holder was hidden before onReady, the flag is false and the video stays cued.
         */
        protected boolean attemptAutoPlay(@NonNull final YoutubeFrameParams params) {
            if (youTubePlayer == null) {
                Timber.w("Could not attempt auto play. YouTubePlayer is null");
                return false;
            }

            final boolean shouldAutoPlay = verifyAutoPlay(params);
            if (shouldAutoPlay) {
                youTubePlayer.play();
            }

            return shouldAutoPlay;
        }

        protected boolean verifyAutoPlay(@NonNull final YoutubeFrameParams params) {
            return params.isAutoplay() && autoPlayDerivedFromVisibility;
        }

        /**
         * An override must call super, otherwise youTubePlayer stays null and onReady, autoplay
         * and pausing all do nothing.
         */
        @CallSuper
        protected void onPlayerInitialized(@NonNull final YouTubePlayer player) {
            youTubePlayer = player;
        }

        @SuppressLint("ClickableViewAccessibility")
        private void initSeekBarTouchListenerOverride() {
            // setOnTouchListener replaces any earlier listener, so calling this on every inline
            // bind leaves a single listener on the seek bar.
            youTubePlayerView.findViewById(R.id.seek_bar)
                    .setOnTouchListener((view, event) -> {
                        final ViewParent parent = view.getParent();
                        final PlayerUIController playerUIController = youTubePlayerView.getPlayerUIController();

                        /* While the SeekBar is touched, the parents may not intercept the drag and the
                            PlayerUIController's controls may not fade; both are released again afterwards. */
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                setAllowPlaybackUIControllerFade(playerUIController, false);
                                attemptClaimDrag(parent, true);
                                break;
                            case MotionEvent.ACTION_CANCEL:
                            case MotionEvent.ACTION_UP:
                                attemptClaimDrag(parent, false);
                                setAllowPlaybackUIControllerFade(playerUIController, true);
                                break;
                        }

                        // The seek bar still gets the event, so seeking behaves as normal and only
                        // the parents and fading are changed.
                        return view.onTouchEvent(event);
                    });
        }

        /**
         * The flag goes to the immediate parent and each ancestor above it. The walk stops at the
         * first ancestor that is not a ViewGroup.
         */
        private void attemptClaimDrag(ViewParent parent, boolean claimDrag) {
            while (parent instanceof ViewGroup) {
                parent.requestDisallowInterceptTouchEvent(claimDrag);
                parent = parent.getParent();
            }
        }

        private void setAllowPlaybackUIControllerFade(final PlayerUIController playerUIController, final boolean shouldAllow) {
            /* Sets whether to allow the PlayerUIController's controls to fade when playing, through its private field. */
            try {
                // getDeclaredField looks only at the exact runtime class of the controller. If the
                // field is missing or cannot be set, the exception is logged and fading stays as
                // it was.
                final Field canFadeControls = playerUIController.getClass().getDeclaredField("canFadeControls");

                canFadeControls.setAccessible(true);
                canFadeControls.setBoolean(playerUIController, shouldAllow);

                // The prefix completes the word to "Allowing" or "Disallowing".
                Timber.d("%sllowing PlayerUIController fade.", shouldAllow ? "A" : "Disa");
            } catch (final NoSuchFieldException e) {
                Timber.e(e);
            } catch (final IllegalAccessException e) {
                Timber.e(e);
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        private void displayInlineVideoView(final YouTubeFrame frame) {
            /* Treat as individual video. */
            autoPlayDerivedFromVisibility = frame.getParams().isAutoplay();

            // The callback adds the listener before recording the player, so by the time onReady
            // checks youTubePlayer the listener and the reference both belong to this bind.
            youTubePlayerView.initialize(player -> {
                player.addListener(new YouTubeFramePlayerListener());

                onPlayerInitialized(player);
            }, true);

            if (!fullScreenListenerAdded) {
                fullScreenListenerAdded = true;
                youTubePlayerView.addFullScreenListener(new YouTubePlayerFullScreenListener() {
                    @Override
                    public void onYouTubePlayerEnterFullScreen() {
                        // Entering full screen pauses the inline player and turns autoplay off.
                        // startFullScreen then opens the video in a separate activity instead of
                        // the inline player's own full-screen mode.
                        if (youTubePlayer != null) {
                            youTubePlayer.pause();
                            autoPlayDerivedFromVisibility = false;
                        }

                        startFullScreen();
                    }

                    @Override
                    public void onYouTubePlayerExitFullScreen() {
                        /* nop */
                    }
                });
            }

            initSeekBarTouchListenerOverride();
        }

        private void displayNotInlineVideo(@NonNull final YouTubeFrame frame) {
            // The thumbnail and play icon are shown before the image arrives, and the callbacks
            // below then settle which views remain.
            thumbnailView.setVisibility(View.VISIBLE);
            youtubePlayIcon.setVisibility(View.VISIBLE);
            youTubePlayerView.setVisibility(View.GONE);

            // The resource's format placeholders must take the video id first and
            // HeadlinezApp.baseUrl() second, in that order.
            final String url = String.format(this.itemView.getContext().getString(R.string.youtube_thumbnail_url), frame.getParams().getVideoId(), HeadlinezApp.baseUrl());
            final Image thumbnail = new Image(url);

            this.addImageRequest(frame.getImageLoader().loadInto(thumbnail, thumbnailView, new ImageLoader.CallBack() {
                @Override
                public void onFailure() {
                    // On failure the error text replaces the thumbnail and the tap action is
                    // removed, so a broken thumbnail cannot open the video.
                    showErrorMessage(true);
                    thumbnailView.setOnClickListener(null);
                }

                @Override
                public void onSuccess() {
                    // Success shows the thumbnail again and makes a tap on it open the video full
                    // screen.
                    showErrorMessage(false);
                    thumbnailView.setOnClickListener(new DebouncedOnClickListener() {
                        @Override
                        public void onDebouncedClick(@NonNull View view) {
                            startFullScreen();
                        }
                    });
                }
            }));
        }

        private void showErrorMessage(final boolean shouldDisplay) {
            // With true the thumbnail is GONE and the play icon INVISIBLE; with false both are
            // visible and the error text is INVISIBLE.
            if (shouldDisplay) {
                this.errorMessage.setVisibility(View.VISIBLE);
                this.thumbnailView.setVisibility(View.GONE);
                this.youtubePlayIcon.setVisibility(View.INVISIBLE);
            } else {
                this.errorMessage.setVisibility(View.INVISIBLE);
                this.thumbnailView.setVisibility(View.VISIBLE);
                this.youtubePlayIcon.setVisibility(View.VISIBLE);
            }
        }

        private void startFullScreen() {
            // This is reached from both the inline full-screen button and the thumbnail tap. It
            // needs a bound frame, and it casts the frame's params to YoutubeFrameParams.
            final Frame frame = getFrame();
            if (frame == null) {
                Timber.w("startFullScreen called with a null frame, skipping.");
                return;
            }

            final FrameParams params = frame.getParams();
            final String videoId = ((YoutubeFrameParams) params).getVideoId();

            final String eventName = params.getType();
            // The tap event is sent only when both the frame type and the video id are present.
            if (eventName != null && videoId != null) {
                frame.getEventBus().send(new FrameTap(eventName, videoId));
            } else {
                Timber.w("type: %s, and/or videoId: %s, is null, skipping event broadcast.", eventName, videoId);
            }

            if (videoId != null) {
                frame.logEvent(new FrameEvent("Click on video", "Click on video", videoId));
            } else {
                Timber.w("videoId is null, skipping logEvent.");
            }

            // The fade animations are passed to startActivity as the options bundle.
            final Bundle activityOptions = ActivityOptionsCompat
                    .makeCustomAnimation(thumbnailView.getContext(), R.anim.fade_in, R.anim.fade_out)
                    .toBundle();

            final Optional<String> youTubeKeyOption = ((NKAppConfig) frame.getAppConfig()).getYoutubeDeveloperKey();
            final Intent intent;
            // The standalone player is used only when all four checks pass. For example, with the
            // YouTube app installed but no developer key configured, the code falls through to an
            // ACTION_VIEW intent for the youtube_video_url template filled with the id.
            if (YouTubeIntents.isYouTubeInstalled(thumbnailView.getContext())
                    && YouTubeIntents.canResolvePlayVideoIntent(thumbnailView.getContext())
                    && youTubeKeyOption.isPresent() && videoId != null) {
                Timber.d("YouTube app is installed, using standalone player");
                // The view's context is cast to Activity, so the holder must be hosted directly in
                // one. The arguments start playback at 0 ms, with autoplay and lightbox mode
                // turned on.
                intent = YouTubeStandalonePlayer.createVideoIntent(
                        (Activity) thumbnailView.getContext(),
                        youTubeKeyOption.get(),
                        videoId,
                        0,
                        true,
                        true);
            } else {
                final String fallbackTemplate = this.itemView.getContext().getString(R.string.youtube_video_url);
                final Uri uri = Uri.parse(String.format(fallbackTemplate, videoId));

                Timber.d("YouTube isn't installed, creating ACTION_VIEW intent for %s", uri.toString());

                intent = new Intent(Intent.ACTION_VIEW, uri);
            }

            if (videoId != null) {
                // The view event is logged before the intent is checked, so it is recorded even if
                // no activity then opens.
                frame.logEvent(new FrameEvent("Video View", "Video View", videoId));
            } else {
                Timber.w("videoId is null, skipping logEvent.");
            }

            // When Util.isIntentSafe rejects the intent, only an error is logged and nothing
            // opens.
            if (Util.isIntentSafe(intent, thumbnailView.getContext())) {
                thumbnailView.getContext().startActivity(intent, activityOptions);
            } else {
                Timber.e("No activity available to handle this intent");
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @Override
        @NonNull
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_YOUTUBE};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent,
                                         @Nullable final String viewType) {
            // Passing false with the parent gives the inflated view the parent's layout params
            // without attaching it, leaving the attaching to the list.
            return new ViewHolder(inflater.inflate(R.layout.youtube_frame, parent, false));
        }
    }

    /**
     * Reports YoutubeFrameParams as the params class for type key "youtube", and make wraps those
     * params in a YouTubeFrame.
     */
    public static class Factory implements FrameFactory<YoutubeFrameParams> {

        @NonNull
        @Override
        public Class<YoutubeFrameParams> paramClass() {
            return YoutubeFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull final Context context, @NonNull final YoutubeFrameParams params) {
            return new YouTubeFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "youtube";
        }
    }
}
