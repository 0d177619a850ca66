package com.sylavel.newskit.ui.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.Toast
import android.widget.VideoView
import com.google.android.exoplayer2.ExoPlaybackException
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider

/**
 * Plays one video full size. The ExoPlayer of the original player is not available here, so the
 * platform's VideoView plays the stream; its events reach the listener in ExoPlayer's terms.
 */
open class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val videoView = VideoView(context)

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    /**
     * Starts loading videoUri. With useController the playback controls are shown; with autoPlay
     * playback starts as soon as the video is ready. A playback error is told to the listener and
     * shown with the message of errorMessageProvider.
     */
    open fun setVideoUri(
        videoUri: Uri,
        listener: VideoPlayerViewListener?,
        adTagUri: Uri?,
        errorMessageProvider: SKExoPlayerErrorMessageProvider?,
        overlay: View?,
        useController: Boolean,
        autoPlay: Boolean
    ) {
        overlay?.let { addView(it) }
        if (useController) {
            videoView.setMediaController(MediaController(context).also { it.setAnchorView(this) })
        }
        videoView.setOnPreparedListener { player ->
            listener?.onVideoSizeChanged(player.videoWidth, player.videoHeight, 0, 1f)
            listener?.onRenderedFirstFrame()
            if (autoPlay) videoView.start()
        }
        videoView.setOnCompletionListener { listener?.onEnded() }
        videoView.setOnErrorListener { _, what, extra ->
            val exception = ExoPlaybackException("Playback error $what/$extra", null)
            errorMessageProvider?.getErrorMessage(exception)?.let { message ->
                Toast.makeText(context, message.second, Toast.LENGTH_SHORT).show()
            }
            listener?.onError(exception)
            true
        }
        videoView.setVideoURI(videoUri)
    }

    open fun release() {
        videoView.stopPlayback()
    }
}
