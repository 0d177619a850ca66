/*
 * Fetches Brightcove playlists and videos by id for a given publisher. Each load looks up that
 * publisher's credentials in the app config and builds a Catalog from the account id and policy
 * key. It then forwards the catalog's result to the caller's success listener, or its failure text
 * to the error listener. When no credentials exist, the error listener is called immediately and
 * no catalog request is made.
 */
package com.sylavel.newskit.ui.video;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.PlaylistListener;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.model.Playlist;
import com.brightcove.player.model.Video;
import com.sylavel.newskit.NKAppConfig;

public class BrightcoveVideoLoader {
    @NonNull
    private final NKAppConfig appConfig;

    public BrightcoveVideoLoader(@NonNull NKAppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * A new Catalog with its own fresh EventEmitterImpl is built on every call; an empty Optional
     * means the publisher has no credentials.
     */
    @NonNull
    private Optional<Catalog> getCatalog(@NonNull String publisherId) {
        return appConfig.getBrightcoveCredentials(publisherId)
                .map(brightcoveCredentials -> {
                    EventEmitter eventEmitter = new EventEmitterImpl();
                    return new Catalog(eventEmitter,
                            brightcoveCredentials.getAccountId(),
                            brightcoveCredentials.getPolicyKey());
                });
    }

    /**
     * The two error prefixes let a caller tell a failed catalog request from missing credentials.
     * A null catalog error becomes "Brightcove Loading Error: null" through string concatenation.
     */
    public void loadPlaylist(@NonNull String publisherId,
                             @NonNull String playlistId,
                             @NonNull LoadPlaylistListener listener,
                             @NonNull LoadErrorListener errorListener
    ) {
        getCatalog(publisherId)
                .ifPresentOrElse(catalog -> catalog.findPlaylistByID(playlistId, new PlaylistListener() {
                    @Override
                    public void onPlaylist(Playlist playlist) {
                        listener.onPlaylist(playlist);
                    }

                    @Override
                    public void onError(@Nullable String error) {
                        errorListener.onError("Brightcove Loading Error: " + error);
                    }
                }), () -> {
                    errorListener.onError("Brightcove Credentials not found for publisher: " + publisherId);
                });
    }

    /**
     * Same flow as loadPlaylist, using findVideoByID and a VideoListener.
     */
    public void loadVideo(@NonNull String publisherId,
                          @NonNull String videoId,
                          @NonNull LoadVideoListener listener,
                          @NonNull LoadErrorListener errorListener
    ) {
        getCatalog(publisherId)
                .ifPresentOrElse(catalog -> catalog.findVideoByID(videoId, new VideoListener() {
                    @Override
                    public void onVideo(Video video) {
                        listener.onVideo(video);
                    }

                    @Override
                    public void onError(@Nullable String error) {
                        errorListener.onError("Brightcove Loading Error: " + error);
                    }
                }), () -> {
                    errorListener.onError("Brightcove Credentials not found for publisher: " + publisherId);
                });
    }

    /**
     * Caller-facing callbacks, so users of the loader see only the loaded Playlist or Video and a
     * plain error string.
     */
    public interface LoadPlaylistListener {
        void onPlaylist(@NonNull Playlist playlist);
    }

    public interface LoadVideoListener {
        void onVideo(@NonNull Video video);
    }

    public interface LoadErrorListener {
        void onError(@NonNull String error);
    }
}
