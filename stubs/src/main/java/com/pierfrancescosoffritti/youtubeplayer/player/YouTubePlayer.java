// Stand-in for android-youtube-player's YouTubePlayer (not on Maven Central): no YouTube iframe is
// loaded; the player keeps the cued video and its play state (PlayerConstants: PLAYING 1, PAUSED 2,
// VIDEO_CUED 5).
package com.pierfrancescosoffritti.youtubeplayer.player;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayer {
    public static final int UNSTARTED = -1;
    public static final int PLAYING = 1;
    public static final int PAUSED = 2;
    public static final int VIDEO_CUED = 5;

    final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private String videoId;
    private float startSeconds;
    private int state = UNSTARTED;

    YouTubePlayer() {
    }

    public boolean addListener(YouTubePlayerListener listener) {
        return listeners.add(listener);
    }

    public void cueVideo(String videoId, float startSeconds) {
        this.videoId = videoId;
        this.startSeconds = startSeconds;
        state = VIDEO_CUED;
    }

    public void play() {
        if (videoId != null) {
            state = PLAYING;
        }
    }

    public void pause() {
        if (state == PLAYING) {
            state = PAUSED;
        }
    }

    public int getCurrentState() {
        return state;
    }
}
