/*
 * Shows a cluster heading made of a title, an optional subtitle, an actions button, an optional
 * highlight strip, a border and a train line. Factory builds the frame from
 * HLClusterTitleFrameParams, and ViewHolderFactory inflates the layout for the matching view type.
 * ViewHolder.bind then binds every part from the frame's params. Tapping the title logs an event
 * and routes to the full-coverage screen. The actions button opens an HLActionDialog whose entries
 * depend on which optional param fields are non-null.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.knewz.R
import com.sylavel.knewz.analytics.logCustomEvent
import com.sylavel.knewz.analytics.screenId
import com.sylavel.knewz.events.ClusterActionClickedEvent
import com.sylavel.knewz.events.ClusterActionOpen
import com.sylavel.knewz.events.ClusterTitleClicked
import com.sylavel.knewz.extensions.SlantLocation
import com.sylavel.knewz.extensions.SlantedBorderDrawable
import com.sylavel.knewz.extensions.createShareIntent
import com.sylavel.knewz.ui.dialogs.HLActionDialog
import com.sylavel.knewz.ui.view.TrainLineView
import com.sylavel.knewz.ui.view.applyPropertiesAndColor
import com.sylavel.knewz.utils.BorderPosition
import com.sylavel.knewz.utils.BorderUtils
import com.sylavel.newskit.frame.DebouncedOnClickListener
import timber.log.Timber

/**
 * The constructor is private, so frames are created only through Factory.make.
 */
class HLClusterTitleFrame private constructor(context: Context, params: HLClusterTitleFrameParams) :
    Frame<HLClusterTitleFrameParams>(context, params) {

    /**
     * This must equal the string in ViewHolderFactory.getViewTypes so the registry pairs this
     * frame with ViewHolder.
     */
    override fun getViewType(): String {
        return VIEW_TYPE_CLUSTER_TITLE
    }

    /**
     * Applies the frame's textStyles to both the title and the subtitle text.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        applyTextStylesToText(params.subTitle, textStyles)
    }

    /**
     * Views are looked up once, when the holder is built, and reused on every bind; the !! throws
     * if the inflated layout lacks one of these ids.
     */
    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLClusterTitleFrame>(itemView) {
        private val trainLineView: TrainLineView = itemView.findViewById(R.id.train_line_view)!!
        internal val titleSubtitleContainer: ViewGroup =
            itemView.findViewById(R.id.title_and_subtitle_container)!!
        /**
         * The title and subtitle are looked up inside the container, so the container's highlight
         * background and end padding cover both lines.
         */
        private val titleTextView: TextView = titleSubtitleContainer.findViewById(R.id.title_view)!!
        internal val subtitleTextView: TextView =
            titleSubtitleContainer.findViewById(R.id.sub_title_view)!!
        private val clusterActions: ImageButton = itemView.findViewById(R.id.cluster_actions)!!

        /**
         * Entries are added in a fixed order: full coverage, reading list, alerts, share. Each
         * entry appears only when its param field is non-null, so all-null params yield an empty
         * list.
         */
        private fun createActionDialogButtons(
            frame: HLClusterTitleFrame,
            params: HLClusterTitleFrameParams
        ): List<HLActionDialog.ActionItem> {
            val buttons: MutableList<HLActionDialog.ActionItem> = ArrayList()

            // Inside let, clusterId is non-null, so the callback can route with it directly.
            params.clusterId?.let { clusterId ->
                buttons.add(
                    HLActionDialog.ActionItem(
                        R.string.see_full_topic_coverage,
                        object : HLActionDialog.ActionCallback {
                            override fun onAction() {
                                // This uses the same route and arguments as a title tap in
                                // setupTitle.
                                frame.router.goToScreen(
                                    itemView.context,
                                    listOf(clusterId),
                                    colorStyles,
                                    clusterId,
                                    "full-coverage",
                                    "FullCoverageTheater",
                                    "",
                                    null
                                )
                                frame.logCustomEvent(
                                    ClusterActionClickedEvent(
                                        clusterId,
                                        frame.screenId(),
                                        "Full coverage"
                                    )
                                )
                            }
                        },
                        R.drawable.ic_full_coverage_black
                    )
                )
            }

            // The reading list and alerts entries only log an event, passing params.clusterId,
            // which may be null here.
            if (params.readingListId != null) {
                buttons.add(
                    HLActionDialog.ActionItem(
                        R.string.add_to_reading_list,
                        object : HLActionDialog.ActionCallback {
                            override fun onAction() {
                                frame.logCustomEvent(
                                    ClusterActionClickedEvent(
                                        params.clusterId,
                                        frame.screenId(),
                                        "Add to reading list"
                                    )
                                )
                            }
                        },
                        R.drawable.ic_plus_black
                    )
                )
            }

            if (params.alertzId != null) {
                buttons.add(
                    HLActionDialog.ActionItem(
                        R.string.get_alertz_for_this_topic,
                        object : HLActionDialog.ActionCallback {
                            override fun onAction() {
                                frame.logCustomEvent(
                                    ClusterActionClickedEvent(
                                        params.clusterId,
                                        frame.screenId(),
                                        "Get alerts for topic"
                                    )
                                )
                            }
                        },
                        R.drawable.ic_alertz_plus_black
                    )
                )
            }

            // Starts an activity for the share intent built from shareProperties, then logs the
            // "Share" action.
            params.shareProperties?.let { shareProperties ->
                buttons.add(
                    HLActionDialog.ActionItem(
                        R.string.share_this_topic_cluster,
                        object : HLActionDialog.ActionCallback {
                            override fun onAction() {
                                itemView.context.startActivity(
                                    itemView.context.createShareIntent(
                                        shareProperties
                                    )
                                )
                                frame.logCustomEvent(
                                    ClusterActionClickedEvent(
                                        params.clusterId,
                                        frame.screenId(),
                                        "Share"
                                    )
                                )
                            }
                        },
                        R.drawable.ic_share
                    )
                )
            }

            return buttons
        }

        /**
         * Returns true for any obtained colour other than HIGHLIGHT_COLOR_NONE. It calls
         * obtainColor with the same arguments as setupBackground and bind.
         */
        private fun hasHighlightColor(params: HLClusterTitleFrameParams): Boolean {
            return colorStyleHelper.obtainColor(
                params.highlightColor,
                params.highlightColorID,
                colorStyles,
                "#F8E139"
            ) != HIGHLIGHT_COLOR_NONE
        }

        /**
         * With a highlight colour it installs a slanted drawable and end padding; without one it
         * clears both. The clearing matters because a reused holder would otherwise keep the
         * previous frame's strip.
         */
        private fun setupBackground(params: HLClusterTitleFrameParams) {
            if (hasHighlightColor(params)) {
                Timber.i("Highlight color parsed from frame params...building cluster title highlight strip")
                // The same obtainColor call is repeated here to get the strip colour.
                val color = colorStyleHelper.obtainColor(
                    params.highlightColor,
                    params.highlightColorID,
                    colorStyles,
                    "#F8E139"
                )
                // Wait until both text views are laid out before sizing the highlight strip
                titleTextView.post {
                    // The nested post defers the work until the title and then the subtitle have
                    // had their queued turn, so the container height read below reflects layout
                    // rather than zero.
                    subtitleTextView.post {
                        val drawable = SlantedBorderDrawable(
                            20f,
                            0f,
                            color,
                            0,
                            SlantLocation.SlantPosition.RightSlant
                        )
                        // The slant is on the right, matching SlantPosition.RightSlant.
                        titleSubtitleContainer.background = drawable
                        // The end padding equals the drawable's computed end x for the current
                        // container height. This keeps text clear of the slanted edge, and it only
                        // works once the height is measured.
                        titleSubtitleContainer.setPadding(
                            0, 0,
                            drawable.computeEndX(titleSubtitleContainer.height).toInt(), 0
                        )
                    }
                }
            } else {
                // Reset for reuse: drop any strip and padding left from an earlier bind.
                titleSubtitleContainer.background = null
                titleSubtitleContainer.setPadding(0, 0, 0, 0)
                Timber.i(
                    "Could not set %s highlight color. Color could not be parsed.",
                    HLClusterTitleFrame::class.java.simpleName
                )
            }
        }

        /**
         * A null subtitle uses GONE rather than INVISIBLE, so it takes no space and the container
         * shrinks to the title.
         */
        private fun setupSubtitle(params: HLClusterTitleFrameParams) {
            if (params.subTitle != null) {
                subtitleTextView.visibility = View.VISIBLE
                bindTextView(subtitleTextView, params.subTitle)
            } else {
                subtitleTextView.visibility = View.GONE
            }
        }

        /**
         * A new listener replaces the old one on each bind, so taps always act on the frame bound
         * last. With a null clusterId, a tap does nothing and logs nothing.
         */
        private fun setupTitle(frame: HLClusterTitleFrame, params: HLClusterTitleFrameParams) {
            bindTextView(titleTextView, params.title)
            titleTextView.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(view: View) {
                    if (params.clusterId != null) {
                        // The click is logged before navigation starts.
                        frame.logCustomEvent(
                            ClusterTitleClicked(
                                params.clusterId,
                                frame.screenId()
                            )
                        )
                        frame.router.goToScreen(
                            itemView.context,
                            listOf(params.clusterId),
                            colorStyles,
                            params.clusterId,
                            "full-coverage",
                            "FullCoverageTheater",
                            "",
                            null
                        )
                    }
                }
            })
        }

        /**
         * The dialog is shown only if no fragment with HLActionDialog.TAG exists yet, so rapid
         * taps do not stack dialogs. The open event is logged only when a dialog is actually
         * shown.
         */
        private fun showClusterActions(
            fragmentManager: FragmentManager,
            frame: HLClusterTitleFrame,
            params: HLClusterTitleFrameParams
        ) {
            if (fragmentManager.findFragmentByTag(HLActionDialog.TAG) == null) {
                frame.logCustomEvent(
                    ClusterActionOpen(
                        params.clusterId,
                        frame.screenId()
                    )
                )
                // Buttons are built at open time from the params of the frame bound to this
                // holder.
                HLActionDialog.newInstance(createActionDialogButtons(frame, params))
                    .show(fragmentManager, HLActionDialog.TAG)
            }
        }

        /**
         * Binds the title, subtitle and actions listener first, then the background, border and
         * train line.
         */
        override fun bind(frame: HLClusterTitleFrame) {
            super.bind(frame)
            setupTitle(frame, frame.params)
            setupSubtitle(frame.params)
            // The context is cast to FragmentActivity to reach its supportFragmentManager; the
            // cast throws if the view's context is not one.
            clusterActions.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    showClusterActions(
                        (itemView.context as FragmentActivity).supportFragmentManager,
                        frame,
                        frame.params
                    )
                }
            })
            setupBackground(frame.params)
            // Borders go on the top, left and right only; the bottom edge is left without one.
            BorderUtils.applyBorderToPositions(
                itemView as ViewGroup,
                frame.params.border,
                setOf(BorderPosition.TOP, BorderPosition.LEFT, BorderPosition.RIGHT)
            )
            // The train line gets the same highlight colour that the strip uses.
            trainLineView.applyPropertiesAndColor(
                frame.params.trainLine,
                colorStyleHelper.obtainColor(
                    frame.params.highlightColor,
                    frame.params.highlightColorID,
                    colorStyles,
                    "#F8E139"
                )
            )
        }
    }

    /**
     * Maps VIEW_TYPE_CLUSTER_TITLE to ViewHolder.
     */
    internal class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_CLUSTER_TITLE)
        }

        override fun makeViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup,
            viewTypeId: String?
        ): ViewHolder {
            // Inflates against parent for layout params but with attachToRoot false, leaving
            // attachment to the list that owns the holder.
            return ViewHolder(inflater.inflate(R.layout.hl_cluster_title_frame, parent, false))
        }
    }

    /**
     * paramClass tells the framework which class to build params as, and typeKey returns
     * CLUSTER_TITLE_KEY, under which this factory is selected.
     */
    class Factory : FrameFactory<HLClusterTitleFrameParams> {
        override fun paramClass(): Class<HLClusterTitleFrameParams> {
            return HLClusterTitleFrameParams::class.java
        }

        override fun make(context: Context, params: HLClusterTitleFrameParams): HLClusterTitleFrame {
            return HLClusterTitleFrame(context, params)
        }

        override fun typeKey(): String {
            return CLUSTER_TITLE_KEY
        }
    }
}

/**
 * Private view-type id, shared by getViewType and ViewHolderFactory.
 */
private const val VIEW_TYPE_CLUSTER_TITLE = "HLClusterTitleFrame.VIEW_TYPE_CLUSTER_TITLE"

/**
 * Public key returned by Factory.typeKey.
 */
const val CLUSTER_TITLE_KEY = "clusterTitle"

/**
 * Sentinel compared against the obtained colour in hasHighlightColor.
 */
private const val HIGHLIGHT_COLOR_NONE = -1
