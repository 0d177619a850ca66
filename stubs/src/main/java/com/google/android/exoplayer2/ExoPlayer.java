// Stand-in for ExoPlayer 2.11's ExoPlayer interface (not served): a Player.
package com.google.android.exoplayer2;

public interface ExoPlayer extends Player {
}
