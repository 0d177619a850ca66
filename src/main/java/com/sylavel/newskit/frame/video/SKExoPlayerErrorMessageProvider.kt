package com.sylavel.newskit.frame.video

import android.util.Pair
import com.google.android.exoplayer2.ExoPlaybackException

/**
 * Turns a playback error into the message shown to the user, with an error code of 0.
 */
open class SKExoPlayerErrorMessageProvider {

    open fun getErrorMessage(e: ExoPlaybackException): Pair<Int, String> {
        val cause = e.cause
        val message = cause?.localizedMessage ?: e.localizedMessage ?: "Playback failed"
        return Pair.create(0, message)
    }
}
