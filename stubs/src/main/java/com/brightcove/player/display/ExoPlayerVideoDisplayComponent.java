// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the ExoPlayer-backed display; its player keeps listeners and plays nothing.
package com.brightcove.player.display;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerVideoDisplayComponent extends VideoDisplayComponent {
    private final ExoPlayer exoPlayer = new ExoPlayer() {
        private final List<Player.EventListener> listeners = new ArrayList<>();

        @Override
        public void addListener(Player.EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeListener(Player.EventListener listener) {
            listeners.remove(listener);
        }
    };

    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }
}
