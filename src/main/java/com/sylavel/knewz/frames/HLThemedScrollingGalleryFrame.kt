/*
 * Shows a scrolling gallery frame with an optional background image and title, and reports an
 * article impression for the page in view. The Factory builds the frame from
 * HLThemedScrollingGalleryFrameParams. The frame returns a private view type that the
 * ViewHolderFactory also declares, so this layout and holder are used for it. In the holder, bind,
 * the idle-scroll listener and onAppear all call trackImpression, which reads the shared
 * currentItem index. The isGone flag, set by onDisappear, stops page changes from being reported
 * until the view reappears partially visible.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.frames.FrameFactory
import com.news.screens.ui.NCImageView
import com.sylavel.knewz.R
import com.sylavel.knewz.events.sendArticleImpression
import com.sylavel.knewz.ui.activities.BaseBottomNavActivity
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams
import com.sylavel.newskit.frame.ScrollingGalleryFrame

class HLThemedScrollingGalleryFrame private constructor(
    context: Context,
    params: HLThemedScrollingGalleryFrameParams
) :
    ScrollingGalleryFrame(context, params) {

    override fun setFrameTextStyle() {
        // The safe cast gives a null title for params that are not this subclass, and the title is
        // styled before the superclass styles run.
        applyTextStylesToText((params as? HLThemedScrollingGalleryFrameParams)?.title, textStyles)
        super.setFrameTextStyle()
    }

    override fun getViewType(): String {
        // This string must match the one in ViewHolderFactory.getViewTypes so the frame gets the
        // themed holder.
        return VIEW_TYPE_HL_THEMED_SCROLLING_GALLERY
    }

    class Factory : FrameFactory<HLThemedScrollingGalleryFrameParams> {

        override fun paramClass() = HLThemedScrollingGalleryFrameParams::class.java

        override fun make(context: Context, params: HLThemedScrollingGalleryFrameParams) =
            HLThemedScrollingGalleryFrame(context, params)

        override fun typeKey() = "scrollinggallery"
    }


    class ViewHolderFactory : ScrollingGalleryFrame.ViewHolderFactory() {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_HL_THEMED_SCROLLING_GALLERY)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): HLThemedScrollingGalleryViewHolder {
            val view =
                inflater.inflate(R.layout.hl_scrolling_gallery_frame, parent, false)
            return HLThemedScrollingGalleryViewHolder(
                view
            )

        }
    }

    class HLThemedScrollingGalleryViewHolder(itemView: View) :
        ScrollingGalleryFrame.ViewHolder(itemView) {
        /**
         * The !! assertions fail when the holder is built if the inflated layout lacks any of
         * these ids.
         */
        private val background: NCImageView = itemView.findViewById(R.id.image_background)!!
        private val titleView: TextView = itemView.findViewById(R.id.title_text)!!
        private val bullets: LinearLayout = itemView.findViewById(R.id.bullets)!!
        /**
         * True after onDisappear; only onAppear clears it, and only when the view is partially
         * visible.
         */
        private var isGone = false

        /**
         * Index into params.frames of the page last reported; bind resets it to 0.
         */
        private var currentItem: Int = 0

        fun onPageChanged(position: Int) {
            // Example: scrolling settles on page 2 after page 0, so currentItem becomes 2 and one
            // impression is sent; settling on 2 again sends nothing, so repeated idle events do
            // not duplicate.
            if (currentItem != position && !isGone) {
                currentItem = position
                trackImpression()
            }
        }

        private fun trackImpression() {
            frame?.let { galleryFrame ->
                // Only track while this gallery belongs to the screen currently shown
                if ((galleryFrame.context as BaseBottomNavActivity).currentScreenId != galleryFrame.containerInfo?.id.toString()) return

                // The safe cast to HLArticleFrameParams means pages that are not article frames
                // send no impression.
                val article =
                    (galleryFrame.params as ScrollingGalleryFrameParams).frames?.get(currentItem) as? HLArticleFrameParams
                article?.let {
                    galleryFrame.eventBus.sendArticleImpression(
                        article.clusterInfo?.id,
                        article.label?.text,
                        article.articleId,
                        article.title?.text,
                        galleryFrame.containerInfo?.id.toString(),
                        galleryFrame.containerInfo?.label.toString(),
                        article.articleUrl,
                        article.clusterInfo?.type
                    )
                }
            }

        }

        /**
         * Wraps the superclass listener, forwarding every state change to it first so its
         * behaviour is kept.
         */
        override fun getOnScrollListener(): RecyclerView.OnScrollListener {
            val originalScrollListener = super.getOnScrollListener()
            return object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    originalScrollListener.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Once scrolling stops, the first visible item is treated as the current
                        // page; for example, a settle showing items 3 and 4 reports 3.
                        val position =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        onPageChanged(position)
                    }
                }
            }
        }

        /**
         * isGone is not cleared unless the view is partially visible, so page changes stay
         * unreported until then.
         */
        override fun onAppear() {
            super.onAppear()
            if (isPartiallyVisible) {
                isGone = false
                trackImpression()
            }
        }

        override fun onDisappear() {
            super.onDisappear()
            isGone = true
        }


        /**
         * Each bind starts again at page 0 and reports it at once, without checking isGone.
         */
        override fun bind(frame: ScrollingGalleryFrame) {
            super.bind(frame)
            (frame.params as? HLThemedScrollingGalleryFrameParams)?.apply {
                // Views without content are hidden
                if (image == null) {
                    background.visibility = View.GONE
                } else {
                    background.visibility = View.VISIBLE
                    // The load request is passed to addImageRequest only when an image exists.
                    addImageRequest(frame.imageLoader.loadInto(image, background))
                }
                if (title == null) {
                    titleView.visibility = View.GONE
                } else {
                    titleView.visibility = View.VISIBLE
                    bindTextView(titleView, title)
                }
            }
            // Bullets are hidden on every bind, whatever the params hold.
            bullets.visibility = View.GONE
            currentItem = 0
            trackImpression()
        }
    }
}

/**
 * Shared by the frame and its ViewHolderFactory to pair them.
 */
private const val VIEW_TYPE_HL_THEMED_SCROLLING_GALLERY =
    "HLThemedScrollingGalleryFrame.VIEW_TYPE_HL_THEMED_SCROLLING_GALLERY"
