/*
 * Shows a Brightcove video inside a screen frame, either as a still thumbnail that opens
 * fullscreen when tapped or as an inline player. getViewType picks one of two view-type strings
 * from params.isInline, and the view-holder factory inflates the matching layout and holder. The
 * shared base holder injects config and network access at construction, asks BrightcoveVideoLoader
 * for a playlist or single video on bind, and passes the result to the subclass's loadPlaylist or
 * loadVideo. Fullscreen launches BrightcoveFrameActivity with the playlist id in preference to the
 * video id, plus any ad URLs, after logging a view event, and only while the network is online.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent
import com.brightcove.player.event.EventProperty
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Playlist
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.exoplayer2.Player
import com.news.screens.events.FrameEvent
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.Image
import com.news.screens.ui.NCImageView
import com.news.screens.ui.tools.ImageLoader
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.BrightcoveFrameParams
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.ui.article.BrightcoveFrameActivity
import com.sylavel.newskit.ui.video.BrightcoveSetupHelper
import com.sylavel.newskit.ui.video.BrightcoveVideoLoader
import com.sylavel.newskit.util.Network

import timber.log.Timber

import javax.inject.Inject

/**
 * The frame only chooses the view type; all loading and playback live in the nested view holders.
 */
open class BrightcoveFrame(context: Context, params: BrightcoveFrameParams) : Frame<BrightcoveFrameParams>(context, params) {

    open class Factory : FrameFactory<BrightcoveFrameParams> {

        override fun typeKey() = "brightcove"

        override fun paramClass() = BrightcoveFrameParams::class.java

        override fun make(context: Context, params: BrightcoveFrameParams) = BrightcoveFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<BrightcoveViewHolder> {

        /**
         * These are the only two strings getViewType can return.
         */
        override fun getViewTypes() = arrayOf(TYPE_BRIGHTCOVE, TYPE_BRIGHTCOVE_INLINE)

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): BrightcoveViewHolder {
            // Any id other than TYPE_BRIGHTCOVE, including null, gets the inline layout and
            // holder.
            return if (viewTypeId == TYPE_BRIGHTCOVE) {
                val view = inflater.inflate(R.layout.brightcove_frame, parent, false)
                ThumbnailBrightcoveViewHolder(view)
            } else {
                val view = inflater.inflate(R.layout.brightcove_frame_inline, parent, false)
                InlineBrightcoveViewHolder(view)
            }
        }
    }

    abstract class BrightcoveViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<BrightcoveFrame>(itemView) {

        /**
         * Injection target filled in init; appConfig and network read its lateinit fields, so they
         * must not be used before injection.
         */
        private val injected = BrightcoveFrameInjected()
        protected val brightcoveVideoLoader: BrightcoveVideoLoader

        protected var loadedPlaylist: Playlist? = null
        protected var loadedVideo: Video? = null

        val network: Network
            get() = injected.network

        val appConfig: NKAppConfig
            get() = injected.appConfig

        /**
         * Injection must run before the loader is built, because appConfig reads the injected
         * field. The cast throws ClassCastException if the application context does not implement
         * HasNewsKitComponent.
         */
        init {
            val context = itemView.context.applicationContext
            (context as HasNewsKitComponent).newsKitComponent.inject(injected)
            brightcoveVideoLoader = BrightcoveVideoLoader(appConfig)
        }

        protected fun buildFullscreenIntent(frame: BrightcoveFrame): Intent {
            val params = frame.params
            val intentBuilder = BrightcoveFrameActivity.intentBuilder(itemView.context, params.publisher)
            return configureFullscreenIntentBuilder(intentBuilder, frame).build()
        }

        /**
         * A non-empty playlist id wins, and the video id is used only as a fallback. If both are
         * empty, neither is set. Ad URLs are added in list order, and a null list adds none.
         */
        protected fun configureFullscreenIntentBuilder(intentBuilder: BrightcoveFrameActivity.IntentBuilder<*>,
                                                       frame: BrightcoveFrame): BrightcoveFrameActivity.IntentBuilder<*> {
            val params = frame.params
            val playlistId = params.playlistId
            if (!playlistId.isNullOrEmpty()) {
                intentBuilder.setPlaylistId(playlistId)
            } else {
                val videoId = params.videoId
                if (!videoId.isNullOrEmpty()) {
                    intentBuilder.setVideoId(videoId)
                }
            }

            val adRequestUrls = params.adRequestUrls ?: emptyList()
            for (adRequestUrl in adRequestUrls) {
                intentBuilder.addAdUrl(adRequestUrl)
            }

            return intentBuilder
        }

        /**
         * On success the playlist is kept for fullscreen analytics, the item is shown and the
         * subclass renders it. On any load error the whole item is hidden.
         */
        protected fun preparePlaylist(frame: BrightcoveFrame, publisherId: String, playlistId: String) {
            brightcoveVideoLoader.loadPlaylist(publisherId, playlistId,
                    object : BrightcoveVideoLoader.LoadPlaylistListener {
                        override fun onPlaylist(playlist: Playlist) {
                            loadedPlaylist = playlist
                            itemView.visibility = View.VISIBLE
                            loadPlaylist(playlist)
                        }
                    },
                    object : BrightcoveVideoLoader.LoadErrorListener {
                        override fun onError(message: String) {
                            Timber.d(message)
                            itemView.visibility = View.GONE
                        }
                    })
        }

        protected fun prepareVideo(frame: BrightcoveFrame, publisherId: String, videoId: String) {
            brightcoveVideoLoader.loadVideo(publisherId, videoId,
                    object : BrightcoveVideoLoader.LoadVideoListener {
                        override fun onVideo(video: Video) {
                            loadedVideo = video
                            itemView.visibility = View.VISIBLE
                            loadVideo(video)
                        }
                    },
                    object : BrightcoveVideoLoader.LoadErrorListener {
                        override fun onError(message: String) {
                            Timber.d(message)
                            itemView.visibility = View.GONE
                        }
                    })
        }

        /**
         * The event label is the video's "name" property, falling back to params.videoId. If both
         * are null, or no frame is bound, nothing is logged.
         */
        protected fun sendAnalytics(video: Video) {
            val frame = frame ?: return

            val videoId = video.properties["name"]?.toString() ?: frame.params.videoId ?: return

            val videoDuration = video.duration.toString()

            frame.logEvent(FrameEvent("Video View", "Video View", videoId, videoDuration, null, null))
        }

        protected abstract fun loadPlaylist(playlist: Playlist)

        protected abstract fun loadVideo(video: Video)

        /**
         * While offline a tap does nothing: no analytics and no activity. With a playlist only the
         * first video is reported, and an empty playlist skips analytics but still opens
         * fullscreen.
         */
        protected open fun startFullscreen() {
            if (!network.isOnline) {
                return
            }

            frame?.apply {
                when {
                    loadedPlaylist != null -> loadedPlaylist!!.videos.firstOrNull()?.let { sendAnalytics(it) }
                    loadedVideo != null -> sendAnalytics(loadedVideo!!)
                    else -> Timber.w("loadedPlaylist and loadedVideo are null, skipping analytics.")
                }
                itemView.context.startActivity(buildFullscreenIntent(this))
            }
        }

        /**
         * Clearing these keeps a recycled holder from reporting the previous frame's video in
         * startFullscreen.
         */
        override fun unbind() {
            super.unbind()
            loadedPlaylist = null
            loadedVideo = null
        }

        /**
         * An empty publisher stops bind before any load request. A playlist id takes precedence
         * over a video id, the same order configureFullscreenIntentBuilder uses.
         */
        override fun bind(frame: BrightcoveFrame) {
            super.bind(frame)

            val params = frame.params

            val publisherId = params.publisher
            if (publisherId.isEmpty()) {
                Timber.w("empty publisher in brightcove frame")
                return
            }

            val videoId = params.videoId
            val playlistId = params.playlistId
            when {
                !playlistId.isNullOrEmpty() -> {
                    preparePlaylist(frame, publisherId, playlistId)
                }
                !videoId.isNullOrEmpty() -> prepareVideo(frame, publisherId, videoId)
                else -> {
                    Timber.w("empty video id and playlist id in brightcove frame")
                }
            }
        }

    }

    open class InlineBrightcoveViewHolder(itemView: View) : BrightcoveViewHolder(itemView) {

        /**
         * findViewById returns null if the layout lacks these ids; with no container the player
         * built in bind is never attached.
         */
        protected val container: ViewGroup? = itemView.findViewById(R.id.container)
        protected val adFrame: ViewGroup? = itemView.findViewById(R.id.ad_frame)

        protected var videoView: BrightcoveExoPlayerVideoView? = null
        protected var muteButton: ImageView? = null
        protected var brightcoveSetupHelper: BrightcoveSetupHelper? = null
        /**
         * Mirrors the mute button state and is flipped by each button click.
         */
        protected var muted = false


        /**
         * Runs from both unbind and onDestroyView. A second call finds the helper already null, so
         * only the now empty container is cleared again.
         */
        protected fun cleanUp() {
            container?.removeAllViews()

            brightcoveSetupHelper?.dispose()
            brightcoveSetupHelper = null
        }

        override fun loadPlaylist(playlist: Playlist) {
            loadVideos(playlist.videos)
        }

        override fun loadVideo(video: Video) {
            loadVideos(listOf(video))
        }

        /**
         * Does nothing until bind has created videoView. With no bound frame, credentials and ad
         * URLs are passed as null and autoplay is off.
         */
        protected fun loadVideos(videos: List<Video>) {
            videoView?.run {
                clear()

                val frame = frame

                val credentials = if (frame != null) {
                    val publisherId = frame.params.publisher
                    appConfig.getBrightcoveCredentials(publisherId).get()
                } else {
                    null
                }

                val adRequestUrls = frame?.let { it.params.adRequestUrls ?: emptyList() }

                val playImmediately = frame?.params?.isAutoplay == true

                // The helper is replaced on every load. The previous one is disposed only by
                // cleanUp, which unbind runs before the next bind.
                brightcoveSetupHelper = BrightcoveSetupHelper(this, adFrame, credentials, videos, adRequestUrls, playImmediately, false)

                if (playImmediately) {
                    start()
                }

                // Qualified so the holder's requestLayout is called rather than the video view's,
                // which run would otherwise resolve to.
                this@InlineBrightcoveViewHolder.requestLayout()
            }
        }

        override fun needsVisibleObserver() = true

        /**
         * Only autoplay frames resume when shown, but any playing frame pauses when hidden. The
         * resumed and paused events let the player treat scroll visibility like activity
         * lifecycle.
         */
        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)

            if (frame?.params?.isAutoplay == true && visible && videoView?.isPlaying == false) {
                videoView?.start()
            }

            if (!visible && videoView?.isPlaying == true) {
                videoView?.pause()
            }

            videoView?.eventEmitter?.emit(if (visible) EventType.ACTIVITY_RESUMED else EventType.ACTIVITY_PAUSED)
        }

        /**
         * Appear and disappear are routed through onVisibilityChange so autoplay and pausing
         * follow the same rules.
         */
        override fun onAppear() {
            super.onAppear()
            onVisibilityChange(true)
        }

        override fun onDisappear() {
            super.onDisappear()
            onVisibilityChange(false)
        }

        /**
         * If muteButton is null, only the flag changes and no volume event is sent. Otherwise the
         * volume sent is 0 for mute and 1 for sound.
         */
        protected fun setMute(mute: Boolean) {
            muted = mute
            muteButton?.run {
                setImageResource(if (mute) R.drawable.ic_volume_off else R.drawable.ic_volume_up)
                val volume = if (mute) MIN_VOLUME_LEVEL else MAX_VOLUME_LEVEL
                videoView?.eventEmitter?.emit(EventType.SET_VOLUME, mapOf(EventProperty.VOLUME to volume))
            }
        }

        override fun unbind() {
            super.unbind()
            cleanUp()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            cleanUp()
        }

        /**
         * Pauses the inline player after launching fullscreen so it does not keep playing behind
         * the new activity.
         */
        override fun startFullscreen() {
            super.startFullscreen()
            videoView?.eventEmitter?.emit(EventType.PAUSE)
        }

        /**
         * A new player view is built on every bind and added to the container, which cleanUp
         * empties on unbind.
         */
        override fun bind(frame: BrightcoveFrame) {
            super.bind(frame)

            // Sticky-top behaviour is ignored until playback starts; the player listener below
            // updates it afterwards.
            forceIgnoreStickyBehaviorTop(true)

            val videoView = BrightcoveExoPlayerVideoView(itemView.context).apply {
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                finishInitialization()
                setBackgroundColor(ContextCompat.getColor(itemView.context, android.R.color.black))

                setMediaController(BrightcoveMediaController(this, R.layout.brightcove_controller))
            }

            container?.addView(videoView)

            val eventEmitter = videoView.eventEmitter.apply {
                on(EventType.ERROR) { event -> Timber.d(event.toString()) }
                // Every PLAY event unmutes. For example, a video muted, paused and played again
                // resumes with sound and the volume-up icon.
                on(EventType.PLAY) { setMute(false) }
                // A listener is added each time a video is set, so several set-video events leave
                // several listeners on the same player.
                on(EventType.DID_SET_VIDEO) { _ ->
                    videoView.videoDisplay.apply {
                        if (this is ExoPlayerVideoDisplayComponent) {
                            exoPlayer.addListener(object : Player.EventListener {
                                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                                    // Counts as playing only when ready and set to play. For
                                    // example, buffering with playWhenReady true still counts as
                                    // not playing, so sticky-top stays ignored.
                                    val isPlaying = playWhenReady && playbackState == Player.STATE_READY
                                    forceIgnoreStickyBehaviorTop(!isPlaying)
                                }
                            })
                        }
                    }

                }
            }

            val brightcoveMediaController = videoView.brightcoveMediaController
            brightcoveMediaController.brightcoveControlBar.apply {
                // The non-null assertion throws if the controller layout has no full_screen_custom
                // view.
                findViewById<View>(R.id.full_screen_custom)!!.setOnClickListener { startFullscreen() }
                muteButton = findViewById(R.id.mute)
                muteButton?.setOnClickListener { setMute(!muted) }
            }

            // Assigned only after wiring is done, so loadVideos and visibility callbacks see the
            // field as null until then.
            this@InlineBrightcoveViewHolder.videoView = videoView
        }

        override fun needsLifeCycle() = true
    }

    open class ThumbnailBrightcoveViewHolder(itemView: View) : BrightcoveViewHolder(itemView) {

        protected val thumbnail: NCImageView? = itemView.findViewById(R.id.thumbnail_image_view)

        /**
         * Only the first video's still image is shown, and an empty playlist leaves the item
         * without a thumbnail.
         */
        override fun loadPlaylist(playlist: Playlist) {
            if (!playlist.videos.isEmpty()) {
                loadVideo(playlist.videos[0])
            } else {
                Timber.w("empty brightcove playlist")
            }
        }

        override fun loadVideo(video: Video) {
            // If the still image URL, frame or thumbnail is missing, this returns and leaves the
            // item visible as onVideo or onPlaylist set it, but with no click listener.
            val imageUrl = video.properties["stillImageUri"]

            if (imageUrl == null || frame == null || thumbnail == null) {
                return
            }

            val image = Image().apply {
                url = imageUrl.toString()
            }

            // The tap-to-fullscreen listener is attached only after the image loads, and a failed
            // load hides the item.
            addImageRequest(frame!!.imageLoader.loadInto(image, thumbnail, object : ImageLoader.CallBack {
                override fun onSuccess() {
                    itemView.apply {
                        visibility = View.VISIBLE
                        setOnClickListener { startFullscreen() }
                    }
                    requestLayout()
                }

                override fun onFailure() {
                    itemView.visibility = View.GONE
                }
            }))
        }

        /**
         * Removing the listener stops a recycled holder from opening fullscreen for the previously
         * bound frame.
         */
        override fun unbind() {
            super.unbind()
            itemView.setOnClickListener(null)
        }
    }

    companion object {
        /**
         * Volume bounds sent with SET_VOLUME by setMute: 0 is silent and 1 is full.
         */
        private const val MIN_VOLUME_LEVEL = 0F
        private const val MAX_VOLUME_LEVEL = 1F
        /**
         * These values are returned by getViewType and compared in makeViewHolder, so both sides
         * must use the same constants.
         */
        private const val TYPE_BRIGHTCOVE = "OldBrightcoveFrame.brightcove"
        private const val TYPE_BRIGHTCOVE_INLINE = "OldBrightcoveFrame.brightcoveInline"
    }

    class BrightcoveFrameInjected {
        @Inject
        lateinit var appConfig: NKAppConfig
        @Inject
        lateinit var network: Network
    }

    override fun getViewType(): String {
        return if (params.isInline) {
            TYPE_BRIGHTCOVE_INLINE
        } else {
            TYPE_BRIGHTCOVE
        }
    }

    /**
     * Empty override, so no frame text styling is applied.
     */
    override fun setFrameTextStyle() {}

}
