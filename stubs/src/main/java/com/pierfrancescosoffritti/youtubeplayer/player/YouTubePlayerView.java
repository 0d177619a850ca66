// Stand-in for android-youtube-player's YouTubePlayerView (not on Maven Central): a frame holding the
// player's seek bar (id "seek_bar" of the app's resources, as the library's merged layout has);
// initialize hands out a local player and reports it ready; no video is streamed.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pierfrancescosoffritti.youtubeplayer.ui.PlayerUIController;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout {
    private final PlayerUIController playerUIController = new PlayerUIController();
    private final List<YouTubePlayerFullScreenListener> fullScreenListeners = new ArrayList<>();
    private YouTubePlayer player;

    public YouTubePlayerView(@NonNull Context context) {
        this(context, null);
    }

    public YouTubePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        SeekBar seekBar = new SeekBar(context);
        int seekBarId = context.getResources().getIdentifier("seek_bar", "id", context.getPackageName());
        if (seekBarId != 0) {
            seekBar.setId(seekBarId);
        }
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void initialize(@NonNull YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        player = new YouTubePlayer();
        initListener.onInitSuccess(player);
        for (YouTubePlayerListener listener : new ArrayList<>(player.listeners)) {
            listener.onReady();
        }
    }

    public boolean addFullScreenListener(@NonNull YouTubePlayerFullScreenListener listener) {
        return fullScreenListeners.add(listener);
    }

    @NonNull
    public PlayerUIController getPlayerUIController() {
        return playerUIController;
    }

    public void release() {
        if (player != null) {
            player.listeners.clear();
            player = null;
        }
    }
}
