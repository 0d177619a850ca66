// Stand-in for android-youtube-player's listener (com.pierfrancescosoffritti.youtubeplayer 8.x, not
// on Maven Central): the player callbacks the app overrides.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerListener {
    void onReady();

    void onError(int error);

    void onMessage(String message);
}
