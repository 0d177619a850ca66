/*
 * Plays one video full screen. onCreate inflates the layout, hides the system bars, reads a Uri
 * extra and hands it to VideoPlayerView with a listener whose onEnded finishes the activity. If
 * the extra is missing or is not a Uri, it shows a toast and finishes instead. videoPlayerView is
 * assigned before that check, so onDestroy can always release it.
 */
package com.sylavel.newskit.ui.video

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlaybackException
import com.news.screens.util.Util
import com.sylavel.newskit.R
import com.sylavel.newskit.frame.video.SKExoPlayerErrorMessageProvider
import timber.log.Timber

open class VideoPlayerActivity : AppCompatActivity() {

    private lateinit var videoPlayerView: VideoPlayerView

    /**
     * Only onEnded acts: when playback completes, the activity closes.
     */
    protected val videoPlayerViewListener: VideoPlayerViewListener = object : VideoPlayerViewListener {
        override fun onEnded() {
            finish()
        }

        override fun onError(exoPlaybackException: ExoPlaybackException) {

        }

        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {

        }

        override fun onRenderedFirstFrame() {

        }
    }

    private fun hideSystemUI() {
        // The LAYOUT flags lay content out as if the bars were gone, so it does not resize when
        // they reappear. HIDE_NAVIGATION, FULLSCREEN and IMMERSIVE hide both bars.
        window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        videoPlayerView = findViewById<VideoPlayerView>(R.id.video_player)!!
        hideSystemUI()
        Util.filterTouchesWhenObscured(this)

        // as? Uri maps an absent extra, or a Parcelable of another type, to null.
        val videoUri: Uri? = intent.getParcelableExtra<Parcelable>(INTENT_EXTRA_KEY_VIDEO_URI) as? Uri

        if (videoUri == null) {
            Timber.e("VideoUri not found, stopping.")
            Toast.makeText(this, R.string.video_error, Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        videoPlayerView.setVideoUri(videoUri, videoPlayerViewListener, null,
                SKExoPlayerErrorMessageProvider(), null, true, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayerView.release()
    }

    companion object {
        const val INTENT_EXTRA_KEY_VIDEO_URI = "video_uri"
    }
}
