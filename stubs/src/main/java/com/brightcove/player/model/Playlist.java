// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): a playlist's videos.
package com.brightcove.player.model;

import java.util.ArrayList;
import java.util.List;

public class Playlist {
    private final List<Video> videos;

    public Playlist(List<Video> videos) {
        this.videos = new ArrayList<>(videos);
    }

    public List<Video> getVideos() {
        return videos;
    }
}
