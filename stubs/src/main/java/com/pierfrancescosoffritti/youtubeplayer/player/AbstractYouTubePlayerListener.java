// Stand-in for android-youtube-player's AbstractYouTubePlayerListener (not on Maven Central): empty
// callbacks for subclasses to override.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override
    public void onReady() {
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onMessage(String message) {
    }
}
