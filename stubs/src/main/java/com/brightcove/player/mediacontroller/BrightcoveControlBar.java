// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the control bar, inflated from the layout the app gives.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.widget.LinearLayout;

public class BrightcoveControlBar extends LinearLayout {
    public BrightcoveControlBar(Context context) {
        super(context);
    }
}
