package com.sylavel.newskit.ui.video

import com.google.android.exoplayer2.ExoPlaybackException

/**
 * Told what the player of a VideoPlayerView does.
 */
interface VideoPlayerViewListener {

    fun onEnded()

    fun onError(exoPlaybackException: ExoPlaybackException)

    fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float)

    fun onRenderedFirstFrame()
}
