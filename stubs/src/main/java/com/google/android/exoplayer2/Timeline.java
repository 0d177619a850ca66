// Stand-in for ExoPlayer 2.11's Timeline (not served).
package com.google.android.exoplayer2;

public abstract class Timeline {
}
