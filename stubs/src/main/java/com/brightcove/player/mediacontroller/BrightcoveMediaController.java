// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the media controller, holding the control bar (with the app's controller
// layout inflated into it when one is given) and the seek bar.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;

import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    private final BrightcoveControlBar controlBar;
    private final BrightcoveSeekBar seekBar;

    public BrightcoveMediaController(BaseVideoView videoView) {
        controlBar = new BrightcoveControlBar(videoView.getContext());
        seekBar = new BrightcoveSeekBar(videoView.getContext());
        controlBar.addView(seekBar);
    }

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        this(videoView);
        LayoutInflater.from(videoView.getContext()).inflate(layoutId, controlBar, true);
    }

    public BrightcoveControlBar getBrightcoveControlBar() {
        return controlBar;
    }

    public BrightcoveSeekBar getBrightcoveSeekBar() {
        return seekBar;
    }
}
