// Stand-in for android-youtube-player's default UI controller (not on Maven Central): keeps whether
// the controls show, fade, and offer the full-screen button.
package com.pierfrancescosoffritti.youtubeplayer.ui;

public class PlayerUIController {
    private boolean canFadeControls = true;
    private boolean showUI = true;
    private boolean showFullscreenButton = true;

    public void showUI(boolean show) {
        showUI = show;
    }

    public void showFullscreenButton(boolean show) {
        showFullscreenButton = show;
    }
}
