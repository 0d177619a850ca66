// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): there is no Brightcove catalog service here, so every lookup reports an
// error to its listener.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;

public class Catalog {
    private final String accountId;

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.accountId = accountId;
    }

    public void findPlaylistByID(String playlistId, PlaylistListener listener) {
        listener.onError("Brightcove catalog not available: playlist " + playlistId + " of account " + accountId);
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        listener.onError("Brightcove catalog not available: video " + videoId + " of account " + accountId);
    }
}
