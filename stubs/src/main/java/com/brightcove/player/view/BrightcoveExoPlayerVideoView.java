// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the ExoPlayer-backed video view.
package com.brightcove.player.view;

import android.content.Context;

public class BrightcoveExoPlayerVideoView extends BaseVideoView {
    public BrightcoveExoPlayerVideoView(Context context) {
        super(context);
    }
}
