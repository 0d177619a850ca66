// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the answer to a playlist lookup.
package com.brightcove.player.edge;

import com.brightcove.player.model.Playlist;

public abstract class PlaylistListener {
    public abstract void onPlaylist(Playlist playlist);

    public void onError(String error) {
    }
}
