// Stand-in for android-youtube-player's full-screen listener (not on Maven Central).
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerFullScreenListener {
    void onYouTubePlayerEnterFullScreen();

    void onYouTubePlayerExitFullScreen();
}
