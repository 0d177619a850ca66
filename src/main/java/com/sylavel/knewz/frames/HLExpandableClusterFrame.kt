/*
 * Renders a cluster of news headlines that shows the first visibleItemCount items and puts the
 * rest behind an expand/collapse footer. Factory builds the frame from its params, getViewType
 * picks one of three view types from styleID, and ViewHolderFactory inflates the matching layout
 * and holder. ViewHolder.bind draws borders, margins and the header, then either splits headlines
 * between a visible and a hidden container with a footer, or adds them all and hides the footer.
 * Each holder keeps its expanded or collapsed state in a SparseArray keyed by the params hash, so
 * toggling only records anything while a frame is bound. CrimeViewHolder reveals hidden headlines
 * in batches, AllHeadlinesViewHolder inflates rows with publisher name and logo, and impressions
 * and clicks go to the event bus.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.news.screens.events.EventBus
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.news.screens.models.styles.TextAlignment
import com.news.screens.ui.NCImageView
import com.news.screens.util.Util
import com.sylavel.knewz.HeadlinezApp
import com.sylavel.knewz.R
import com.sylavel.knewz.analytics.screenId
import com.sylavel.knewz.analytics.screenName
import com.sylavel.knewz.events.sendArticleClicked
import com.sylavel.knewz.events.sendArticleImpression
import com.sylavel.knewz.events.sendLessButtonClick
import com.sylavel.knewz.events.sendMoreButtonClick
import com.sylavel.knewz.extensions.StripeDrawable
import com.sylavel.knewz.extensions.bindTextViewToTexts
import com.sylavel.knewz.extensions.isNightModeOn
import com.sylavel.knewz.extensions.numberDpToPx
import com.sylavel.knewz.extensions.setDrawablesRelative
import com.sylavel.knewz.frames.HLExpandableClusterFrameParams.ExpandCollapseText
import com.sylavel.knewz.frames.HLExpandableClusterFrameParams.Headline
import com.sylavel.knewz.ui.activities.BaseBottomNavActivity
import com.sylavel.knewz.intent.KnewzRouter
import com.sylavel.knewz.ui.view.UnderlineableTextView
import com.sylavel.knewz.utils.Border
import com.sylavel.knewz.utils.MatrixDrawable
import com.sylavel.newskit.frame.DebouncedOnClickListener
import java.util.Objects
import javax.inject.Inject

/**
 * The constructor is private, so frames are created only through Factory.make.
 */
class HLExpandableClusterFrame private constructor(context: Context, params: HLExpandableClusterFrameParams) : Frame<HLExpandableClusterFrameParams>(context, params) {

    /**
     * "HLExpandableAllHeadlines" and "HLExpandableCrime" select their own view types; any other
     * styleID, including null, falls back to the plain cluster type, which ViewHolderFactory then
     * maps to a layout and holder.
     */
    override fun getViewType(): String {
        return when (params.styleID) {
            "HLExpandableAllHeadlines" ->
                    VIEW_TYPE_EXPANDABLE_ALL_HEADLINES
            "HLExpandableCrime" ->
                    VIEW_TYPE_EXPANDABLE_CRIME
            else ->
                    VIEW_TYPE_EXPANDABLE_CLUSTER
        }
    }

    /**
     * Styles the frame title, each headline's title and label, and both footer texts; a null
     * headline list or missing footer texts are skipped.
     */
    override fun setFrameTextStyle() {
        applyTextStylesToText(params.title, textStyles)
        params.headlines?.forEach {
            applyTextStylesToText(it.title, textStyles)
            applyTextStylesToText(it.label, textStyles)
        }
        params.expandButton?.expandText?.let {
            applyTextStylesToText(it, textStyles)
        }
        params.expandButton?.collapseText?.let {
            applyTextStylesToText(it, textStyles)
        }
    }

    /**
     * Copies each headline title's overrideTextStyleID into its textStyleID, mutating the params
     * so the override is the id later style resolution sees; titles without an override keep their
     * own id.
     */
    init {
        params.headlines?.forEach { headline ->
            val overrideTextStyleId = headline.title?.overrideTextStyleID
            overrideTextStyleId?.let {
                headline.title?.textStyleID = overrideTextStyleId
            }
        }
    }

    /**
     * Default holder for a cluster. It is open so the crime and all-headlines holders can replace
     * the header, footer, row-building and batching hooks while reusing bind and the state
     * handling.
     */
    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLExpandableClusterFrame>(itemView) {
        protected enum class ClusterState {
            EXPANDED,
            COLLAPSED
        }

        /**
         * Filled by the injection in the init block below, which casts the application context to
         * HeadlinezApp and so fails with a ClassCastException in any other application.
         */
        @Inject
        lateinit var eventBus: EventBus

        init {
            (itemView.context.applicationContext as HeadlinezApp).headlinezAppComponent.injectExpandableCluster(this)
        }

        /**
         * The !! lookups require these ids in every inflated layout; a missing one throws while
         * the holder is being built.
         */
        private val headlinesContainer: LinearLayout = itemView.findViewById(R.id.expandable_cluster_headlines_container)!!
        protected val hiddenHeadlinesContainer: LinearLayout = itemView.findViewById(R.id.expandable_cluster_hidden_headlines_container)!!
        private val backgroundContainer = itemView.findViewById<View>(R.id.frame_background)!!
        private val res = itemView.context.resources
        /**
         * May be null; drawFooter casts it and hideFooter looks the same id up again with !!, so
         * layouts that use those base methods must contain it.
         */
        private val expandButton: View? = itemView.findViewById(R.id.expand)
        private val titleTextView: UnderlineableTextView? = itemView.findViewById(R.id.title)
        /**
         * requireNonNull makes holder construction fail at once if the arrow drawable cannot be
         * loaded.
         */
        private val originalArrow: Drawable = Objects.requireNonNull<Drawable>(ContextCompat.getDrawable(itemView.context, R.drawable.ic_expand_more_black_24dp))
        /**
         * Same arrow turned 180 degrees about its centre, for example about (24, 24) for a 48 by
         * 48 drawable, so it points the other way while the cluster is expanded.
         */
        private val rotatedArrow: Drawable = MatrixDrawable(originalArrow, Matrix().apply {
            setRotate(180f, originalArrow.intrinsicWidth / 2f, originalArrow.intrinsicHeight / 2f)
        })
        /**
         * State per cluster for this holder instance, keyed by frame.params.hashCode(); a missing
         * key reads as COLLAPSED, so a frame starts collapsed unless this holder toggled it
         * earlier.
         */
        protected val clustersState = SparseArray<ClusterState>()

        /**
         * Everything after the first visibleItemCount items, e.g. 5 headlines with
         * visibleItemCount 3 gives indices 3 and 4; a null count counts as 0 and hides the whole
         * list. bind only reaches this when the list is longer than that count, which keeps the
         * start index in range.
         */
        protected open fun getHiddenHeadlines(headlines: List<Headline>, params: HLExpandableClusterFrameParams): List<Headline> =
                headlines.subList(params.visibleItemCount ?: 0, headlines.size)

        /**
         * Both return true, opting this holder into the lifecycle and visibility callbacks it
         * overrides below.
         */
        override fun needsLifeCycle() = true

        override fun needsVisibleObserver() = true

        /**
         * A frame that is already partly on screen when it appears goes through the same path as a
         * visibility change, so its impressions are still tracked.
         */
        override fun onAppear() {
            super.onAppear()
            if (isPartiallyVisible()) {
                onPartiallyVisibilityChange(true)
            }
        }

        /**
         * Only the change to visible matters. The cast requires the host to be a
         * BaseBottomNavActivity; any other context throws.
         */
        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            if (!partiallyVisible) return
            frame?.let frame@{ frame ->
                // Impressions are only tracked for the screen currently shown by the activity
                if ((frame.context as BaseBottomNavActivity).currentScreenId != frame.screenId()) return
                // Collapsed clusters report only the main headlines; expanded ones report
                // getCurrentExpandedHeadlines, which is the whole list here but only the revealed
                // part in CrimeViewHolder.
                frame.params.headlines?.let {
                    if (getCurrentClusterState() == ClusterState.COLLAPSED) {
                        trackArcticleImpressions(frame, getMainHeadlines(it, frame.params))
                    } else {
                        trackArcticleImpressions(frame, getCurrentExpandedHeadlines(it))
                    }
                }
            }
        }

        /**
         * Shows the footer text, routes debounced clicks to onExpandButtonClicked, and draws the
         * arrow and label for the stored state so a rebound holder matches its cluster.
         */
        protected fun setupExpandCollapseText(text: UnderlineableTextView, params: HLExpandableClusterFrameParams) {
            val listener = object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    onExpandButtonClicked(params, text)
                }
            }
            text.visibility = View.VISIBLE
            text.setOnClickListener(listener)
            setupExpandButton(text, params, getCurrentClusterState())
        }

        /**
         * The state is toggled first and every branch works from the new value. The cluster id
         * comes from the first headline and is "" for an empty list or a missing id. Expanding
         * reports impressions for the hidden headlines before showing them; both directions send a
         * button event and redraw the footer.
         */
        protected open fun onExpandButtonClicked(params: HLExpandableClusterFrameParams, text: UnderlineableTextView) {
            val clusterState = toggleClusterState()
            val headlines = params.headlines
            val clusterId = headlines?.firstOrNull()?.clusterInfo?.id ?: ""
            if (clusterState == ClusterState.COLLAPSED) {
                frame?.let {
                    eventBus.sendLessButtonClick(it.screenId(), it.screenName(), clusterId)
                }
                hiddenHeadlinesContainer.visibility = View.GONE
            } else {
                headlines?.let {
                    trackArcticleImpressions(frame, getHiddenHeadlines(it, params))
                }
                frame?.let {
                    eventBus.sendMoreButtonClick(it.screenId(), it.screenName(), clusterId)
                }
                hiddenHeadlinesContainer.visibility = View.VISIBLE
            }

            setupExpandButton(text, params, clusterState)
        }

        /**
         * Without a frame nothing is sent; otherwise one impression event goes out per headline,
         * with its nullable fields passed through as they are.
         */
        protected fun trackArcticleImpressions(frame: HLExpandableClusterFrame?, headlines: List<Headline>) {
            frame ?: return
            headlines.forEach {
                eventBus.sendArticleImpression(clusterId = it.clusterInfo?.id, publicationName = it.label?.text,
                        title = it.title?.text, screenId = frame.screenId(), screenName = frame.screenName(),
                        articleUrl = it.articleUrl, articleType = it.clusterInfo?.type)
            }
        }

        /**
         * Subclasses return their own footer view; the base returns the R.id.expand view, which
         * may be null.
         */
        protected open fun getExpandButton(): View? = expandButton

        /**
         * First visibleItemCount items, clamped to the list size: 2 headlines with
         * visibleItemCount 5 gives subList(0, 2), and a null count gives an empty list.
         */
        private fun getMainHeadlines(headlines: List<Headline>, params: HLExpandableClusterFrameParams) =
                headlines.subList(0, (params.visibleItemCount ?: 0).coerceAtMost(headlines.size))

        /**
         * Resolves a colour from the text style's explicit colour or colour id through
         * colorStyleHelper, passing "#000000" as the fallback.
         */
        private fun getTextColor(text: Text?): Int {
            return colorStyleHelper.obtainColor(text?.textStyle?.textColor, text?.textStyle?.textColorID, colorStyles, "#000000")
        }

        /**
         * Builds one plain text row. An inline headline puts its title and, when present, its
         * label into the same text view; otherwise only the title is bound, which also sets the
         * underline. The underline colour is set from the title first either way.
         */
        protected open fun getHeadlineView(parent: ViewGroup, frame: HLExpandableClusterFrame, headline: Headline): View {
            val headlineView = UnderlineableTextView(parent.context)
            headlineView.setUnderLineColor(getTextColor(headline.title))
            headline.title?.let { title ->
                if (headline.isInline) {
                    bindTextViewToTexts(textStyleHelper, headlineView, headline.title, *listOfNotNull(headline.label).toTypedArray())
                } else {
                    bindTextView(headlineView, title)
                }
            }
            return headlineView
        }

        /**
         * Runs the base binding and then the underline setup; a null view is ignored, which lets
         * callers pass an optional title view directly.
         */
        internal fun bindTextView(textView: UnderlineableTextView?, text: Text) {
            textView?.let {
                super.bindTextView(it, text)
                setupUnderline(it, text)
            }
        }

        /**
         * A style without an underline flag counts as false; the colour is only set when the
         * underline is drawn.
         */
        private fun setupUnderline(textView: UnderlineableTextView, text: Text) {
            textView.hasUnderline = text.textStyle?.underline ?: false
            if (textView.hasUnderline) {
                textView.setUnderLineColor(getTextColor(text))
            }
        }

        protected open fun getTitleTextView(): UnderlineableTextView? = titleTextView

        /**
         * Rows are appended in list order and the container is never cleared here, so callers
         * clear it first (unbind and restartCrimeFrame do) or rows repeat. Headlines without a
         * title are skipped entirely.
         */
        protected fun addHeadlinesToContainer(frame: HLExpandableClusterFrame, headlinesContainer: ViewGroup, headlinesTextsArray: List<Headline>) {
            headlinesTextsArray.forEach { headline ->
                if (canAddHeadline(headline)) {
                    val headlineView = getHeadlineView(headlinesContainer, frame, headline)
                    // Only headlines with an article URL are clickable; the click opens it through
                    // the frame's router, which must be a KnewzRouter, with the cluster id as
                    // footer, then sends the article-clicked event.
                    val articleUrl = headline.articleUrl
                    articleUrl?.let {
                        headlineView.setOnClickListener(object : DebouncedOnClickListener() {
                            override fun onDebouncedClick(v: View) {
                                (frame.router as KnewzRouter).openWebView(v.context, it, footer = headline.clusterInfo?.id)
                                eventBus.sendArticleClicked(clusterId = headline.clusterInfo?.id, publicationName = headline.label?.text,
                                        title = headline.title?.text, screenId = frame.screenId(), screenName = frame.screenName(),
                                        articleUrl = headline.articleUrl, articleType = headline.clusterInfo?.type)
                            }
                        })
                    }
                    headlinesContainer.addView(headlineView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
        }

        /**
         * The alignment comes from the label for the current state, the expand text while
         * collapsed and the collapse text while expanded; Center maps to CENTER, Right to END,
         * anything else to START. The cast requires the text's parent to be a FrameLayout.
         */
        private fun alignTextInParent(text: TextView, params: HLExpandableClusterFrameParams) {
            val layoutParam: FrameLayout.LayoutParams = text.layoutParams as FrameLayout.LayoutParams
            layoutParam.gravity = when (getTextForState(params.expandButton, getCurrentClusterState())?.textAlignment) {
                TextAlignment.Center -> (Gravity.CENTER)
                TextAlignment.Right -> (Gravity.END)
                else -> (Gravity.START)
            }
            text.requestLayout()
        }

        /**
         * The expand button must be an UnderlineableTextView; the cast throws if it is null or of
         * another type.
         */
        protected open fun drawFooter(params: HLExpandableClusterFrameParams) {
            val text = getExpandButton() as UnderlineableTextView
            setupExpandCollapseText(text, params)
            alignTextInParent(text, params)
        }

        /**
         * Nothing is drawn without a title, and a missing title view is ignored by bindTextView.
         */
        protected open fun drawHeader(params: HLExpandableClusterFrameParams) {
            params.title?.let {
                bindTextView(getTitleTextView(), it)
            }
        }

        /**
         * A headline needs a title to get a row; label and URL are optional.
         */
        private fun canAddHeadline(clusterFrameHeadline: Headline): Boolean {
            return clusterFrameHeadline.title != null
        }

        // Ids equal to -1 are skipped
        private val configureBorder: (Border, Int, Int, Int, Int) -> Unit
            get() = { border, firstBorderId, secondBorderId, thirdBorderId, fourthBorderId ->
                val id = arrayOf(firstBorderId, secondBorderId, thirdBorderId, fourthBorderId).filter { it != -1 }
                val width = Util.dpToPx(itemView.context, border.width.toFloat())
                val color = if (isNightModeOn()) Color.parseColor(border.getDarkColor()) else Color.parseColor(border.getColor())
                id.forEach {
                    // Ids not found in this item view are skipped; each found strip gets the night
                    // or day colour, a width of border.width dp in pixels, and is shown.
                    // parseColor throws on a malformed colour string.
                    itemView.findViewById<View>(it)?.let { view ->
                        view.setBackgroundColor(color)
                        view.layoutParams.width = width
                        view.visibility = View.VISIBLE
                    }
                }
            }

        /**
         * super.bind runs first because the state lookups below read the bound frame's params.
         * Borders, background and margins are only applied when headlinesMargin is set, and
         * borders also need a border.
         */
        override fun bind(frame: HLExpandableClusterFrame) {
            super.bind(frame)
            frame.params.headlinesMargin?.let { margin ->
                frame.params.border?.let { border ->
                    configureBorder(border,
                            R.id.border_left,
                            R.id.border_right,
                            -1,
                            -1)
                    // Same configuration applied to the side strips around the hidden-headlines
                    // container.
                    val configureBorderHL = configureBorder
                    configureBorderHL(border,
                            R.id.hidden_border_left,
                            R.id.hidden_border_right,
                            -1,
                            -1)
                }
                // The params value only switches the background on; the colour painted is always
                // the backgroundColor resource.
                backgroundContainer.visibility = if (frame.params.backgroundColor != null) {
                    backgroundContainer.setBackgroundColor(res.getColor(R.color.backgroundColor))
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Both containers get the same margins, and only when their layout params are
                // ConstraintLayout ones.
                configureMarginsContainer(margin, headlinesContainer)
                configureMarginsContainer(margin, hiddenHeadlinesContainer)
            }
            drawHeader(frame.params)

            // With visibleItemCount 3, five headlines are split and get a footer while three are
            // all shown with the footer hidden; a null list leaves both containers and the footer
            // as they are.
            frame.params.headlines?.let { headlines ->
                if (isExpandableFrame(headlines.size, frame.params)) {
                    setupExpandableFrame(frame, frame.params, headlines)
                    drawFooter(frame.params)
                } else {
                    addHeadlinesToContainer(frame, headlinesContainer, headlines)
                    hideFooter()
                }
            }
        }

        /**
         * Strictly greater, so a list exactly visibleItemCount long is not expandable; a null
         * count counts as 0, making any non-empty list expandable.
         */
        private fun isExpandableFrame(headlineCount: Int, params: HLExpandableClusterFrameParams) = headlineCount > (params.visibleItemCount
                ?: 0)

        /**
         * Requires R.id.expand in the layout; the !! throws otherwise.
         */
        protected open fun hideFooter() {
            itemView.findViewById<View>(R.id.expand)!!.visibility = View.GONE
        }

        /**
         * Both containers are filled at bind time and the hidden one is only shown or hidden, so a
         * rebound cluster keeps the expansion stored for its params.
         */
        private fun setupExpandableFrame(frame: HLExpandableClusterFrame,
                                         params: HLExpandableClusterFrameParams,
                                         headlines: List<Headline>) {
            addHeadlinesToContainer(frame, headlinesContainer, getMainHeadlines(headlines, params))
            addHeadlinesToContainer(frame, hiddenHeadlinesContainer, getHiddenHeadlines(headlines, params))
            hiddenHeadlinesContainer.visibility = if (getCurrentClusterState() == ClusterState.COLLAPSED) View.GONE else View.VISIBLE
        }

        /**
         * By default every headline counts as shown once the cluster is expanded.
         */
        protected open fun getCurrentExpandedHeadlines(headlines: List<Headline>): List<Headline> = headlines

        /**
         * Without a bound frame the key is the hash of null, which Kotlin gives as 0.
         */
        protected fun getCurrentClusterState(): ClusterState {
            return clustersState.get(frame?.params.hashCode(), ClusterState.COLLAPSED)
        }

        /**
         * The return inside let leaves the function with the stored value; without a frame nothing
         * is stored and COLLAPSED is returned.
         */
        protected fun toggleClusterState(): ClusterState {
            val state = frame?.let {
                val newState =
                        if (getCurrentClusterState() == ClusterState.EXPANDED) ClusterState.COLLAPSED else ClusterState.EXPANDED
                clustersState.put(it.params.hashCode(), newState)
                return newState
            }
            return state ?: ClusterState.COLLAPSED
        }

        /**
         * The end drawable is the plain arrow while collapsed and the rotated one while expanded;
         * the label is then bound for the same state.
         */
        protected fun setupExpandButton(text: UnderlineableTextView, params: HLExpandableClusterFrameParams, currentClusterState: ClusterState) {
            val drawableForState = getCompoundDrawable(currentClusterState)
            text.setDrawablesRelative(end = drawableForState)
            setupExpandText(text, currentClusterState, params)
        }

        protected fun getCompoundDrawable(clusterState: ClusterState): Drawable {
            return if (clusterState == ClusterState.COLLAPSED) originalArrow else rotatedArrow
        }

        /**
         * Without an expandButton config nothing changes; if the label for the state is null, the
         * previous text stays on the view.
         */
        protected fun setupExpandText(expandTextView: UnderlineableTextView, clusterState: ClusterState, params: HLExpandableClusterFrameParams) {
            params.expandButton?.let { expandCollapseText ->
                val text = getTextForState(expandCollapseText, clusterState)
                text?.let { bindTextView(expandTextView, it) }
                expandTextView.gravity = Gravity.CENTER_VERTICAL
            }
        }

        /**
         * Return the text associated with the [ExpandCollapseText] based on the [ClusterState]
         */
        protected fun getTextForState(expandCollapseText: ExpandCollapseText?, clusterState: ClusterState) =
                if (clusterState == ClusterState.COLLAPSED) expandCollapseText?.expandText else expandCollapseText?.collapseText

        /**
         * Clears every stored state, so clusters start collapsed after the view is recreated.
         */
        override fun onDestroyView() {
            clustersState.clear()
            super.onDestroyView()
        }

        /**
         * Detaching the listener and removing all rows means the next bind starts with empty
         * containers; stored states are kept in this class.
         */
        override fun unbind() {
            super.unbind()
            getExpandButton()?.setOnClickListener(null)
            headlinesContainer.removeAllViews()
            hiddenHeadlinesContainer.removeAllViews()
        }

        /**
         * Containers with any other layout params type are left untouched.
         */
        private fun configureMarginsContainer(margin: Margin, view: ViewGroup) {
            val params = view.layoutParams
            when (params) {
                is ConstraintLayout.LayoutParams ->
                    configureMargins(margin, view, params)
            }
        }

        /**
         * Converts each side from dp to pixels and reassigns the layout params so the change takes
         * effect. It also paints the container with crimeSceneBackground, which happens for every
         * holder type that has headlinesMargin set.
         */
        private val configureMargins: (Margin, ViewGroup, ConstraintLayout.LayoutParams) -> Unit
            get() = { margin, view, layoutParams ->
                layoutParams.run {
                    leftMargin = Util.dpToPx(itemView.context, margin.left)
                    rightMargin = Util.dpToPx(itemView.context, margin.right)
                    topMargin = Util.dpToPx(itemView.context, margin.top)
                    bottomMargin = Util.dpToPx(itemView.context, margin.bottom)
                }
                view.layoutParams = layoutParams
                view.setBackgroundColor(res.getColor(R.color.crimeSceneBackground))
            }
    }

    /**
     * Holder with striped header and footer containers whose footer reveals the hidden headlines
     * one batch of incrementItemCount at a time.
     */
    class CrimeViewHolder(itemView: View) : HLExpandableClusterFrame.ViewHolder(itemView) {
        /**
         * Exclusive end index into headlines of the rows currently in the hidden container; every
         * headline is shown when it equals the list size.
         */
        private var indexLastHiddenHeadline: Int = 0
        /**
         * Adapter position recorded on the first expansion and scrolled back to on collapse; -1
         * means none.
         */
        private var scrollPosition: Int = -1
        private val headerContainer: ViewGroup = itemView.findViewById(R.id.expandable_cluster_header_container)!!
        private val footerContainer: ViewGroup = itemView.findViewById(R.id.expandable_cluster_footer_container)!!
        /**
         * Both this and footerTextView are the footer's R.id.text view.
         */
        private val expandButton: View = footerContainer.findViewById(R.id.text)!!
        private val titleTextView: UnderlineableTextView? = headerContainer.findViewById(R.id.text)
        private val footerTextView: UnderlineableTextView = footerContainer.findViewById(R.id.text)!!

        /**
         * Shows the footer container; unlike the base, no gravity is set on the text.
         */
        override fun drawFooter(params: HLExpandableClusterFrameParams) {
            footerContainer.visibility = View.VISIBLE
            setupExpandCollapseText(footerTextView, params)
        }

        override fun hideFooter() {
            footerContainer.visibility = View.GONE
        }

        /**
         * Stripes go on the side away from the text: Left shows only the right stripes, Right only
         * the left, Center both; a null or other alignment leaves the layout as inflated.
         */
        private fun alignTextInContainer(container: ViewGroup, text: Text?) {
            when (text?.textAlignment) {
                TextAlignment.Left -> {
                    container.findViewById<View>(R.id.stripes_left)!!.visibility = View.GONE
                    container.findViewById<View>(R.id.stripes_right)!!.visibility = View.VISIBLE
                }
                TextAlignment.Right -> {
                    container.findViewById<View>(R.id.stripes_right)!!.visibility = View.GONE
                    container.findViewById<View>(R.id.stripes_left)!!.visibility = View.VISIBLE
                }
                TextAlignment.Center -> {
                    container.findViewById<View>(R.id.stripes_left)!!.visibility = View.VISIBLE
                    container.findViewById<View>(R.id.stripes_right)!!.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        override fun getExpandButton(): View = expandButton

        override fun getTitleTextView(): UnderlineableTextView? = titleTextView

        /**
         * The stripes are drawn even when there is no title.
         */
        override fun drawHeader(params: HLExpandableClusterFrameParams) {
            params.title?.let {
                bindTextView(getTitleTextView(), it)
                alignTextInContainer(headerContainer, it)
                getTitleTextView()?.gravity = Gravity.CENTER_VERTICAL
            }
            drawCrimeStripesInContainer(headerContainer, params)
        }

        /**
         * Sets the container height to the striping height in pixels and gives both stripe views
         * their own StripeDrawable; without striping the container is left as laid out.
         */
        private fun drawCrimeStripesInContainer(container: ViewGroup, params: HLExpandableClusterFrameParams) {
            params.striping?.let {
                val width = it.width.numberDpToPx(itemView.context)
                val height = it.height.numberDpToPx(itemView.context)
                container.layoutParams.height = height.toInt()
                val stripesViewLeft = container.findViewById<View>(R.id.stripes_left)!!
                val stripesViewRight = container.findViewById<View>(R.id.stripes_right)!!
                stripesViewLeft.background = StripeDrawable(width.toFloat(), Color.parseColor(it.color), Color.parseColor(it.backgroundColor))
                stripesViewRight.background = StripeDrawable(width.toFloat(), Color.parseColor(it.color), Color.parseColor(it.backgroundColor))
                container.requestLayout()
            }
        }

        // Each click reveals another batch of headlines; once all are shown the next click collapses the frame
        override fun onExpandButtonClicked(params: HLExpandableClusterFrameParams, text: UnderlineableTextView) {
            // Example with visibleItemCount 2, incrementItemCount 2 and 7 headlines: bind adds
            // headlines 2 and 3; the first click shows them; later clicks add 4 and 5, then 6; the
            // next click collapses back to the first batch.
            val clusterId = params.headlines?.firstOrNull()?.clusterInfo?.id ?: ""
            val headlines = params.headlines ?: return
            var allElementsExpanded = false
            if (getCurrentClusterState() == ClusterState.COLLAPSED) {
                toggleClusterState()
                hiddenHeadlinesContainer.visibility = View.VISIBLE
                // getHiddenHeadlines also resets indexLastHiddenHeadline to the end of the first
                // batch, which the check below relies on.
                trackArcticleImpressions(frame, getHiddenHeadlines(headlines, params))
                frame?.let {
                    eventBus.sendMoreButtonClick(it.screenId(), it.screenName(), clusterId)
                }
                allElementsExpanded = indexLastHiddenHeadline == headlines.size
                // -1 when there is no frame or container, and then no scroll happens on collapse.
                scrollPosition = frame?.container?.getChildAdapterPosition(itemView) ?: -1
            } else if (indexLastHiddenHeadline == headlines.size) {
                frame?.let {
                    eventBus.sendLessButtonClick(it.screenId(), it.screenName(), clusterId)
                }
                restartCrimeFrame(text)
                if (scrollPosition != -1) {
                    frame?.container?.scrollToPosition(scrollPosition)
                }
            } else {
                frame?.let {
                    addMoreHeadlines(it, params, clusterId)
                    eventBus.sendMoreButtonClick(it.screenId(), it.screenName(), clusterId)
                }
                allElementsExpanded = indexLastHiddenHeadline == headlines.size
            }
            // The footer switches to the collapse label and rotated arrow only once everything is
            // shown; while batches remain it keeps the expand label.
            if (allElementsExpanded) {
                setupExpandButton(text, params, ClusterState.EXPANDED)
            }
        }

        /**
         * Appends only the next batch and reports impressions for those rows alone.
         */
        private fun addMoreHeadlines(frame: HLExpandableClusterFrame, params: HLExpandableClusterFrameParams, clusterId: String) {
            val hiddenHeadlinesToShow = getExtraHeadlines(params)
            addHeadlinesToContainer(frame, hiddenHeadlinesContainer, hiddenHeadlinesToShow)
            trackArcticleImpressions(frame, hiddenHeadlinesToShow)
        }

        /**
         * First batch after the visible items, also recording its end. With visibleItemCount 2,
         * incrementItemCount 2 and 7 headlines the end is 4; with increment 6 it is 7 because 2 +
         * 6 reaches the size, and a null increment also takes every remaining headline.
         */
        override fun getHiddenHeadlines(headlines: List<Headline>, params: HLExpandableClusterFrameParams): List<Headline> {
            val listStartIndex = params.visibleItemCount ?: 0
            val incrementItemCount = params.incrementItemCount ?: headlines.size
            val listEndIndex = if (incrementItemCount == headlines.size
                    || incrementItemCount + listStartIndex >= headlines.size) headlines.size else listStartIndex + incrementItemCount
            indexLastHiddenHeadline = listEndIndex
            return headlines.subList(listStartIndex, listEndIndex)
        }

        /**
         * Next batch from indexLastHiddenHeadline, advancing it by incrementItemCount and clamping
         * to the size: at 6 with increment 2 the end 8 becomes 7, giving only headline 6. A null
         * or non-positive increment returns an empty list and leaves the index unchanged.
         */
        private fun getExtraHeadlines(params: HLExpandableClusterFrameParams): List<Headline> {
            val headlines = params.headlines ?: return emptyList()
            val listStartIndex = indexLastHiddenHeadline
            val listEndIndex = if ((params.incrementItemCount ?: -1) > 0) {
                indexLastHiddenHeadline += params.incrementItemCount ?: -1
                indexLastHiddenHeadline
            } else indexLastHiddenHeadline
            if (listEndIndex > headlines.size) indexLastHiddenHeadline = headlines.size
            return headlines.subList(listStartIndex, indexLastHiddenHeadline)
        }

        /**
         * Clears the revealed rows, flips the stored state back to collapsed, refills the first
         * batch (resetting the index through getHiddenHeadlines) and redraws the footer as
         * collapsed.
         */
        private fun restartCrimeFrame(textView: UnderlineableTextView) {
            hiddenHeadlinesContainer.removeAllViews()
            hiddenHeadlinesContainer.visibility = View.GONE
            toggleClusterState()
            frame?.let { frame ->
                val headlines = frame.params.headlines
                headlines?.let { addHeadlinesToContainer(frame, hiddenHeadlinesContainer, getHiddenHeadlines(headlines, frame.params)) }
                setupExpandButton(textView, frame.params, ClusterState.COLLAPSED)
            }
        }

        /**
         * The visible items plus every batch revealed so far.
         */
        override fun getCurrentExpandedHeadlines(headlines: List<Headline>): List<Headline> = headlines.subList(0, indexLastHiddenHeadline)

        /**
         * Unlike the base, this drops all stored states on unbind, so a rebound crime cluster
         * starts collapsed.
         */
        override fun unbind() {
            super.unbind()
            clustersState.clear()
        }
    }

    /**
     * Builds each headline row from a dedicated layout with title, publisher name and logo; the
     * rest of the behaviour is the base holder's.
     */
    class AllHeadlinesViewHolder(itemView: View) : HLExpandableClusterFrame.ViewHolder(itemView) {

        override fun getHeadlineView(parent: ViewGroup, frame: HLExpandableClusterFrame, headline: Headline): View {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.hl_all_headlines_item, parent, false)
            val headlineTitle = view.findViewById<TextView>(R.id.headline_title)!!
            val publisherName = view.findViewById<TextView>(R.id.headline_publisher_name)!!
            val publisherLogo = view.findViewById<NCImageView>(R.id.headline_publisher_logo)!!

            // These are plain TextViews, so the inherited binder is used and no underline is set
            // up.
            headline.title?.let { bindTextView(headlineTitle, it) }
            headline.label?.let {
                bindTextView(publisherName, it)
                // Removes the vertical padding from the publisher name and keeps the horizontal
                // padding.
                publisherName.setPadding(publisherName.paddingLeft, 0, publisherName.paddingRight, 0)
            }
            headline.publisherLogo?.let {
                // The logo is only requested when the headline has one.
                addImageRequest(frame.imageLoader.loadInto(it, publisherLogo))
            }

            headline.label?.textInset?.let {
                // Replaces all row padding with only a bottom inset of the label's
                // textInset.bottom dp.
                view.setPadding(0, 0, 0, Util.dpToPx(itemView.context, it.bottom))
            }

            return view
        }
    }

    /**
     * The crime type gets its own layout, while the all-headlines and default types share the
     * standard one; a null or unknown type gets the base holder.
     */
    class ViewHolderFactory : FrameViewHolderFactory<HLExpandableClusterFrame.ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_EXPANDABLE_CLUSTER, VIEW_TYPE_EXPANDABLE_CRIME, VIEW_TYPE_EXPANDABLE_ALL_HEADLINES)
        }

        private fun getLayoutId(viewTypeId: String?): Int =
                when (viewTypeId) {
                    VIEW_TYPE_EXPANDABLE_CRIME -> R.layout.hl_expandable_crime_cluster
                    else -> R.layout.hl_expandable_cluster_frame
                }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            return inflater.inflate(getLayoutId(viewTypeId), parent, false)
                    .let {
                        when (viewTypeId) {
                            VIEW_TYPE_EXPANDABLE_CRIME -> CrimeViewHolder(it)
                            VIEW_TYPE_EXPANDABLE_ALL_HEADLINES -> AllHeadlinesViewHolder(it)
                            else -> ViewHolder(it)
                        }
                    }
        }
    }

    /**
     * Frames are looked up by the "expandableCluster" key and built from
     * HLExpandableClusterFrameParams.
     */
    class Factory : FrameFactory<HLExpandableClusterFrameParams> {
        override fun typeKey(): String {
            return "expandableCluster"
        }

        override fun paramClass(): Class<HLExpandableClusterFrameParams> {
            return HLExpandableClusterFrameParams::class.java
        }

        override fun make(context: Context, params: HLExpandableClusterFrameParams): HLExpandableClusterFrame {
            return HLExpandableClusterFrame(context, params)
        }
    }

    /**
     * getViewType returns these and ViewHolderFactory matches on them, so both sides must use the
     * same constants.
     */
    companion object {
        private const val VIEW_TYPE_EXPANDABLE_CLUSTER = "HLExpandableClusterFrame.VIEW_TYPE_EXPANDABLE_CLUSTER"
        private const val VIEW_TYPE_EXPANDABLE_CRIME = "HLExpandableClusterFrame.VIEW_TYPE_EXPANDABLE_CRIME"
        private const val VIEW_TYPE_EXPANDABLE_ALL_HEADLINES = "HLExpandableClusterFrame.VIEW_TYPE_EXPANDABLE_ALL_HEADLINES"
    }
}
