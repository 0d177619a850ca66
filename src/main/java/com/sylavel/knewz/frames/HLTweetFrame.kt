/*
 * Shows a tweet frame that can draw a rounded gray border around the tweet view. The Factory
 * builds the frame for the "tweet" type key. The holder's item view is a bare FrameLayout. When
 * showBorder is true, bind installs a hierarchy listener on it before calling super.bind. The
 * listener pads the tweet view, sets the shared border drawable and then removes itself.
 * onDestroyView clears any listener still installed.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.news.screens.frames.FrameFactory
import com.sylavel.knewz.R
import com.sylavel.newskit.frame.TweetFrame

class HLTweetFrame private constructor(context: Context, params: HLTweetFrameParams) :
    TweetFrame(context, params) {

    class Factory : FrameFactory<HLTweetFrameParams> {

        override fun paramClass() = HLTweetFrameParams::class.java

        override fun make(context: Context, params: HLTweetFrameParams) =
            HLTweetFrame(context, params)

        override fun typeKey() = "tweet"
    }

    class ViewHolderFactory : TweetFrame.ViewHolderFactory() {
        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): HLTweetFrameViewHolder {
            return HLTweetFrameViewHolder(FrameLayout(parent.context))
        }
    }

    class HLTweetFrameViewHolder(itemView: View) : TweetFrame.ViewHolder(itemView) {

        /**
         * Raw pixel values passed to GradientDrawable, not scaled for screen density.
         */
        private val strokeSize: Int = 4
        private val strokeCornerRadius: Int = 10

        /**
         * Built once per holder and reused on every bind that shows a border.
         */
        private val strokeShapeDrawable: GradientDrawable = GradientDrawable().apply {
            cornerRadius = strokeCornerRadius.toFloat()
            setStroke(
                strokeSize,
                ContextCompat.getColor(itemView.context, R.color.gray_border)
            )
        }

        init {
            itemView.requestLayout()
        }

        /**
         * Clears any border listener still waiting so it does not act on a destroyed view.
         */
        override fun onDestroyView() {
            (itemView as ViewGroup).setOnHierarchyChangeListener(null)
            super.onDestroyView()
        }

        /**
         * The listener must be installed before super.bind so it is already set when the tweet
         * view is added; when showBorder is false or the params are another type, nothing is
         * installed.
         */
        override fun bind(frame: TweetFrame) {
            (frame as? HLTweetFrame)?.params?.let { tweetFrameParams ->
                (tweetFrameParams as? HLTweetFrameParams)?.showBorder?.takeIf { it }?.let {
                    // Draw the border once the tweet view has been added
                    (itemView as ViewGroup).setOnHierarchyChangeListener(
                        TweetFrameHierarchyChangeListener { tweetView ->
                            tweetView.setPadding(strokeSize, strokeSize, strokeSize, strokeSize)
                            // Padding equal to the stroke width keeps the tweet content inside the
                            // border line.
                            tweetView.background = strokeShapeDrawable
                            (itemView as ViewGroup).setOnHierarchyChangeListener(null)
                        })
                }

            }
            super.bind(frame)
        }
    }
}
