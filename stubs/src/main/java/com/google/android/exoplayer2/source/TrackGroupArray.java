// Stand-in for ExoPlayer 2.11's TrackGroupArray (not served).
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
