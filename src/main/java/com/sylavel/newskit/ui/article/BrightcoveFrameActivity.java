/*
 * Plays Brightcove content in an activity built from the ids in its intent. onCreate injects the
 * app config, stacks the video view under an ad container, reads the extras and asks
 * BrightcoveVideoLoader for the playlist or for each video. play then builds a
 * BrightcoveSetupHelper with the publisher's credentials and starts playback, and onDestroy
 * disposes that helper. createVideoIntentWithAdRules and IntentBuilder write the extras that
 * onCreate reads, so content that is already loaded is sent as ids and fetched again.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveExoPlayerVideoView;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.video.BrightcoveSetupHelper;
import com.sylavel.newskit.ui.video.BrightcoveVideoLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Plays a Brightcove video or playlist full screen. The intent names the publisher, the playlist
 * or the videos by id, and the ad URLs; the activity loads them through the catalog and plays
 * them at once.
 */
public class BrightcoveFrameActivity extends AppCompatActivity {

    /**
     * The four extra keys are shared by IntentBuilder.build and onCreate; a key changed in only
     * one place leaves the extra unread.
     */
    @NonNull
    public static final String EXTRA_PUBLISHER_ID = "BrightcoveFrameActivity.publisherId";
    @NonNull
    public static final String EXTRA_PLAYLIST_ID = "BrightcoveFrameActivity.playlistId";
    @NonNull
    public static final String EXTRA_VIDEO_IDS = "BrightcoveFrameActivity.videoIds";
    @NonNull
    public static final String EXTRA_AD_URLS = "BrightcoveFrameActivity.adUrls";

    @Inject
    NKAppConfig appConfig;

    /**
     * Set only by play and released in onDestroy; it stays null if loading fails or never
     * finishes.
     */
    @Nullable
    private BrightcoveSetupHelper setupHelper;

    @NonNull
    public static IntentBuilder<?> intentBuilder(@NonNull Context context, @Nullable String publisherId) {
        return new IntentBuilder<>(context, publisherId);
    }

    /**
     * Opens already loaded content: the playlist's videos, or the single video, with the ad URLs.
     */
    @NonNull
    public static Intent createVideoIntentWithAdRules(@NonNull Context context,
                                                      @Nullable String publisherId,
                                                      @Nullable Video loadedVideo,
                                                      @Nullable Playlist loadedPlaylist,
                                                      @Nullable List<String> adRequestUrls) {
        IntentBuilder<?> builder = intentBuilder(context, publisherId);
        // A playlist wins over a single video. With neither, the list is empty, the intent carries
        // no ids, and the activity finishes at once.
        List<Video> videos = loadedPlaylist != null ? loadedPlaylist.getVideos()
                : loadedVideo != null ? Collections.singletonList(loadedVideo) : Collections.emptyList();
        for (Video video : videos) {
            // Only ids are sent, read from the "id" property, and a video without one is dropped.
            // Example: a playlist of three videos, one lacking an id, yields an intent with two
            // ids.
            Object id = video.getProperties().get("id");
            if (id != null) {
                // setVideoId appends, so every id is kept in playlist order, duplicates included.
                builder.setVideoId(id.toString());
            }
        }
        if (adRequestUrls != null) {
            for (String adUrl : adRequestUrls) {
                builder.addAdUrl(adUrl);
            }
        }
        return builder.build();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application object must implement HasNewsKitComponent, or this cast throws.
        ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);

        FrameLayout root = new FrameLayout(this);
        BrightcoveExoPlayerVideoView videoView = new BrightcoveExoPlayerVideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the video view, so the ad container is drawn over it at the same size.
        FrameLayout adFrame = new FrameLayout(this);
        root.addView(adFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        Intent intent = getIntent();
        String publisherId = intent.getStringExtra(EXTRA_PUBLISHER_ID);
        String playlistId = intent.getStringExtra(EXTRA_PLAYLIST_ID);
        List<String> videoIds = intent.getStringArrayListExtra(EXTRA_VIDEO_IDS);
        List<String> adUrls = intent.getStringArrayListExtra(EXTRA_AD_URLS);
        // A missing publisher id becomes "" for both the loader and the credentials lookup in
        // play.
        String publisher = publisherId != null ? publisherId : "";

        BrightcoveVideoLoader loader = new BrightcoveVideoLoader(appConfig);
        BrightcoveVideoLoader.LoadErrorListener onError = message -> {
            Timber.d("Brightcove content not loaded: %s", message);
            finish();
        };
        // A playlist id takes precedence, and any video ids are then ignored.
        if (playlistId != null) {
            loader.loadPlaylist(publisher, playlistId,
                    playlist -> play(videoView, adFrame, publisher, playlist.getVideos(), adUrls), onError);
        } else if (videoIds != null && !videoIds.isEmpty()) {
            // Videos are collected in the order their load callbacks run, which need not be the
            // order of videoIds. Playback starts when the count reaches the number of ids; if any
            // load fails, onError finishes the activity and the count falls short.
            List<Video> videos = new ArrayList<>();
            for (String videoId : videoIds) {
                loader.loadVideo(publisher, videoId, video -> {
                    videos.add(video);
                    if (videos.size() == videoIds.size()) {
                        play(videoView, adFrame, publisher, videos, adUrls);
                    }
                }, onError);
            }
        } else {
            Timber.d("No Brightcove video or playlist to play");
            finish();
        }
    }

    private void play(@NonNull BrightcoveExoPlayerVideoView videoView, @NonNull ViewGroup adFrame,
                      @NonNull String publisherId, @NonNull List<Video> videos, @Nullable List<String> adUrls) {
        // Content that loads after the activity is gone sets up no player.
        if (isDestroyed()) {
            return;
        }
        // When no credentials are configured for the publisher, the helper receives null.
        setupHelper = new BrightcoveSetupHelper(videoView, adFrame,
                appConfig.getBrightcoveCredentials(publisherId).orElse(null), videos, adUrls, true, true);
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy and then nulled, so the helper is released once.
        if (setupHelper != null) {
            setupHelper.dispose();
            setupHelper = null;
        }
        super.onDestroy();
    }

    /**
     * Builds the intent of this activity; a playlist id, video ids and ad URLs may be added.
     */
    public static class IntentBuilder<T extends IntentBuilder<T>> {

        @NonNull
        private final Context context;
        @Nullable
        private final String publisherId;
        @Nullable
        private String playlistId;
        @NonNull
        private final ArrayList<String> videoIds = new ArrayList<>();
        @NonNull
        private final ArrayList<String> adUrls = new ArrayList<>();

        public IntentBuilder(@NonNull Context context, @Nullable String publisherId) {
            this.context = context;
            this.publisherId = publisherId;
        }

        /**
         * The unchecked cast is correct when T is the builder's own concrete type, which lets a
         * subclass keep chaining its own methods after these setters; intentBuilder returns the
         * wildcard form.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public T setPlaylistId(@NonNull String playlistId) {
            // Replaces any earlier playlist id, so only the last one set is sent.
            this.playlistId = playlistId;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public T setVideoId(@NonNull String videoId) {
            // Appends despite the name; each call adds one more id.
            videoIds.add(videoId);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public T addAdUrl(@NonNull String adUrl) {
            adUrls.add(adUrl);
            return (T) this;
        }

        @NonNull
        public Intent build() {
            // Publisher and playlist id may be put as null extras, which onCreate reads back as
            // null; the two lists are always put, possibly empty.
            Intent intent = new Intent(context, BrightcoveFrameActivity.class);
            intent.putExtra(EXTRA_PUBLISHER_ID, publisherId);
            intent.putExtra(EXTRA_PLAYLIST_ID, playlistId);
            intent.putStringArrayListExtra(EXTRA_VIDEO_IDS, videoIds);
            intent.putStringArrayListExtra(EXTRA_AD_URLS, adUrls);
            return intent;
        }
    }
}
