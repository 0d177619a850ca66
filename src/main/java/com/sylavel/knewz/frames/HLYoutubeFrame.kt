/*
 * Extends the library YouTube frame with a border on the left and right edges and with padding
 * taken from the params' margin. Factory builds frames for the "youtube" type key from
 * HLYoutubeFrameParams. ViewHolderFactory inflates the custom layout. The holder hides the
 * fullscreen button once, when it is created. On each bind it lets the base class bind the player
 * first, and only then adds the border and the padding.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.news.screens.frames.FrameFactory
import com.news.screens.models.styles.Margin
import com.news.screens.util.extensions.dpToPx
import com.sylavel.knewz.R
import com.sylavel.knewz.utils.BorderPosition
import com.sylavel.knewz.utils.BorderUtils
import com.sylavel.newskit.data.api.model.YoutubeFrameParams
import com.sylavel.newskit.frame.YouTubeFrame
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView

/**
 * Youtube player with margins
 */
class HLYoutubeFrame private constructor(
    context: Context,
    params: HLYoutubeFrameParams
) : YouTubeFrame(context, params) {

    /**
     * The private constructor means frames of this class are created only through make.
     */
    class Factory : FrameFactory<HLYoutubeFrameParams> {
        override fun paramClass(): Class<HLYoutubeFrameParams> = HLYoutubeFrameParams::class.java

        override fun typeKey(): String = HLYoutubeFrameParams.TYPE_KEY

        override fun make(context: Context, params: HLYoutubeFrameParams) =
            HLYoutubeFrame(context, params)
    }

    class ViewHolderFactory : YouTubeFrame.ViewHolderFactory() {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): HLYoutubeFrameViewHolder =
            HLYoutubeFrameViewHolder(
                inflater.inflate(
                    R.layout.hl_youtube_frame,
                    parent,
                    false
                )
            )
    }

    class HLYoutubeFrameViewHolder(itemView: View) : YouTubeFrame.ViewHolder(itemView) {
        private val youtubePlayerContainer: FrameLayout =
            itemView.findViewById(R.id.youtube_player_container)!!
        private val youTubePlayerView: YouTubePlayerView =
            itemView.findViewById(R.id.youtubePlayer)!!

        init {
            // Done in init because the player view belongs to the holder, so once per holder is
            // enough.
            youTubePlayerView.getPlayerUIController().showFullscreenButton(false)
        }

        /**
         * Margins are converted from dp to pixels and set as padding on the container, which
         * insets the player inside its row. A missing margin falls back to a default Margin().
         */
        private fun setupMargins() {
            (frame as YouTubeFrame?)?.let { frame ->
                val margin =
                    (frame.params as YoutubeFrameParams).margin ?: Margin()
                val topMargin = frame.context.dpToPx(margin.top)
                val bottomMargin = frame.context.dpToPx(margin.bottom)
                val leftMargin = frame.context.dpToPx(margin.left)
                val rightMargin = frame.context.dpToPx(margin.right)
                youtubePlayerContainer.setPadding(
                    leftMargin,
                    topMargin,
                    rightMargin,
                    bottomMargin
                )
            }
        }

        override fun bind(frame: YouTubeFrame) {
            super.bind(frame)
            (frame.params as? HLYoutubeFrameParams)?.let {
                BorderUtils.applyBorderToPositions(
                    itemView as ViewGroup,
                    it.border,
                    setOf(
                        BorderPosition.LEFT,
                        BorderPosition.RIGHT
                    )
                )
                setupMargins()
            }
        }
    }
}
