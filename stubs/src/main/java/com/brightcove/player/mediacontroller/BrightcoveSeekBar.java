// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the seek bar and its ad markers (milliseconds).
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class BrightcoveSeekBar extends SeekBar {
    private final List<Integer> markers = new ArrayList<>();

    public BrightcoveSeekBar(Context context) {
        super(context);
    }

    public void addMarker(int markerPosition) {
        markers.add(markerPosition);
    }
}
