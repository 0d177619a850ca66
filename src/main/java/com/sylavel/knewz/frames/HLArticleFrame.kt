/*
 * Turns article frames that carry an HL style into views: the frame maps its style string to a
 * view-type key, and the factory at the bottom of the file turns that key into one of four view
 * holder classes over an inflated layout. HLHeadlineViewHolder binds the headline, label, date and
 * publisher logo, and owns the debounced click listener. Subclasses call super.bind first, then
 * bind a hero image, a quote and train lines, or a combined real-estate title. Click, page view
 * and impression events all read the same frame params, and impressions are sent from the
 * visibility callbacks.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.Text
import com.news.screens.ui.NCImageView
import com.sylavel.knewz.R
import com.sylavel.knewz.analytics.logCustomEvent
import com.sylavel.knewz.analytics.screenId
import com.sylavel.knewz.analytics.screenName
import com.sylavel.knewz.events.ArticlePageViewEvent
import com.sylavel.knewz.events.sendArticleClicked
import com.sylavel.knewz.events.sendArticleImpression
import com.sylavel.knewz.extensions.bindTextViewToTexts
import com.sylavel.knewz.ui.activities.BaseBottomNavActivity
import com.sylavel.knewz.intent.KnewzRouter
import com.sylavel.knewz.ui.view.HLImageView
import com.sylavel.knewz.ui.view.TrainLineView
import com.sylavel.knewz.ui.view.UnderlineableTextView
import com.sylavel.knewz.ui.view.applyMargins
import com.sylavel.knewz.ui.view.applyPropertiesAndColor
import com.sylavel.knewz.ui.view.resetMargins
import com.sylavel.knewz.utils.BorderPosition
import com.sylavel.knewz.utils.RelativeDateFormatter
import com.sylavel.knewz.utils.applyBorder
import com.sylavel.knewz.utils.applyBorderToPositions
import com.sylavel.knewz.utils.hideBorders
import com.sylavel.newskit.frame.DebouncedOnClickListener
import timber.log.Timber

open class HLArticleFrame(context : Context, params : HLArticleFrameParams) :
    Frame<HLArticleFrameParams>(context, params) {

    /**
     * The textStyles map is read once and applied to all six text fields, including quote and
     * byline, though only HLQuoteViewHolder shows the quote.
     */
    override fun setFrameTextStyle() {
        val textStyleMap = textStyles
        applyTextStylesToText(params.title, textStyleMap)
        applyTextStylesToText(params.label, textStyleMap)
        applyTextStylesToText(params.date, textStyleMap)
        applyTextStylesToText(params.summary, textStyleMap)
        applyTextStylesToText(params.byline, textStyleMap)
        applyTextStylesToText(params.quote, textStyleMap)
    }

    override fun getViewType(): String {
        // The returned key must be one of ARTICLE_VIEW_TYPES for the factory below to pick a
        // matching holder. For example, "HLLastHeroPadded" gives VIEW_TYPE_ARTICLE_HL_HERO and so
        // binds with HLHeadlineHeroViewHolder. An unknown style yields "ArticleFrame.GENERIC",
        // which the factory binds with the plain headline layout.
        return when (params.style) {
            "HLBreakingNews" -> VIEW_TYPE_ARTICLE_HL_BREAKING_NEWS

            "HLCrimeArticle" -> VIEW_TYPE_ARTICLE_HL_CRIME_HEADLINE

            "HLHeadline" -> VIEW_TYPE_ARTICLE_HL_HEADLINE

            "HLHeroBordered", "HLSingleHero", "HLHero", "HLHeroPadded", "HLLastHero",
            "HLLastHeroPadded" -> VIEW_TYPE_ARTICLE_HL_HERO

            "HLRealEstateArticle",
            "HLRealEstateArticleWithImage" -> VIEW_TYPE_ARTICLE_HL_REAL_ESTATE

            "HLQuotedArticle" -> VIEW_TYPE_ARTICLE_HL_QUOTE

            else -> {
                // The log reports styleID, while the match above is made on style.
                Timber.e("not fonded viewType " + params.styleID)
                "ArticleFrame.GENERIC"
            }
        }
    }

    private fun logArticlePageViewEvent() {
        logCustomEvent(createArticlePageViewEvent())
    }

    /**
     * Each missing value becomes an empty string, so the event is built even for an article with
     * no cluster, URL, title or id.
     */
    private fun createArticlePageViewEvent(): ArticlePageViewEvent =
        ArticlePageViewEvent(
            screenId(),
            params.clusterInfo?.id?: "",
            params.articleUrl?: "",
            params.title?.text?: "",
            params.articleId?: ""
        )

    /**
     * Argument order matches sendArticleImpression below, with the cluster id first and the
     * cluster type last.
     */
    private fun logArticleClickedEvent() {
        eventBus.sendArticleClicked(
            params.clusterInfo?.id ?: "",
            params.label?.text ?: "",
            params.articleId ?: "",
            params.title?.text ?: "",
            screenId(),
            screenName(),
            params.articleUrl ?: "",
            params.clusterInfo?.type ?: ""
        )
    }

    /**
     * The cast requires the frame's context to be a BaseBottomNavActivity; any other context
     * throws here. Frames built for a screen that is not the current one send nothing.
     */
    private fun sendArticleImpression() {
        // Only report impressions for the screen that is currently shown
        if((context as BaseBottomNavActivity).getCurrentScreenId() == screenId()) {
            eventBus.sendArticleImpression(
                params.clusterInfo?.id ?: "",
                params.label?.text ?: "",
                params.articleId ?: "",
                params.title?.text ?: "",
                screenId(),
                screenName(),
                params.articleUrl ?: "",
                params.clusterInfo?.type ?: ""
            )
        }
    }

    /**
     * The base holder for every HL article layout. All views are looked up as nullable, so a
     * layout may omit any of them. In bind, a missing view or a missing param hides that view
     * rather than failing.
     */
    open class HLHeadlineViewHolder(itemView : View) :
        FrameViewHolderRegistry.FrameViewHolder<HLArticleFrame>(itemView) {
        /**
         * Kept for RelativeDateFormatter, which needs a Context to build the relative date label.
         */
        private val context : Context = itemView.context
        private val publisherLogo : HLImageView? = itemView.findViewById(R.id.publisher_logo)
        protected val headlineTextView : TextView? = itemView.findViewById(R.id.headline_text_view)
        private val labelTextView : TextView? = itemView.findViewById(R.id.label_text_view)
        private val dateTextView : TextView? = itemView.findViewById(R.id.date_text_view)

        private fun parseDate(context : Context, date: String): String {
            return RelativeDateFormatter.formatDateLabel(context, date)
        }

        /**
         * After the base binding, an UnderlineableTextView takes its underline flag from the text
         * style, which is false when there is no style. Its underline colour is the same colour
         * getTextColor gives the text.
         */
        override fun bindTextView(
            textView: TextView,
            text: Text
        ) {
            super.bindTextView(textView, text)
            if (textView is UnderlineableTextView) {
                textView.hasUnderline = text.textStyle?.underline ?: false
                val textStyleColor = getTextColor(text)
                textView.underLineColor = textStyleColor
            }
        }

        /**
         * Shared by itemView and, in HLHeadlineHeroViewHolder, by the hero image and the included
         * headline frame, so each of these taps behaves alike. A null or blank articleUrl makes
         * the tap do nothing. Otherwise the click event is sent, then the web view opens, then the
         * page view event is logged. The router must be a KnewzRouter, or the cast throws.
         */
        val debouncedClickListener: DebouncedOnClickListener =
            object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    frame?.params?.apply {
                        if (!articleUrl.isNullOrBlank()) {
                            frame?.logArticleClickedEvent()
                            (frame?.router as KnewzRouter).openWebView(
                                itemView.context,
                                articleUrl,
                                articleId,
                                title?.text,
                                clusterInfo?.id
                            )
                            frame?.logArticlePageViewEvent()
                        }
                    }
                }
            }

        /**
         * Lifecycle and visibility observation are switched on so that onAppear and
         * onVisibilityChange are called, which is how impressions get sent.
         */
        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun needsVisibleObserver(): Boolean {
            return true
        }

        /**
         * A holder that is already visible when onAppear fires reports visibility again, so it
         * sends another impression without waiting for a change.
         */
        override fun onAppear() {
            super.onAppear()
            if(isVisible) {
                onVisibilityChange(true)
            }
        }

        /**
         * Only becoming visible sends an impression; going out of view sends nothing.
         */
        override fun onVisibilityChange(visible: Boolean) {
            super.onVisibilityChange(visible)
            if(visible) {
                frame?.sendArticleImpression()
            }

        }

        /**
         * Every block sets visibility both ways on each bind, because reused holders would
         * otherwise keep the previous article's hidden or shown state.
         */
        override fun bind(baseArticleFrame: HLArticleFrame) {
            super.bind(baseArticleFrame)
            val params = baseArticleFrame.params

            val title = params.title
            if (headlineTextView == null || title == null) {
                headlineTextView?.visibility = View.GONE
            } else {
                headlineTextView.visibility = View.VISIBLE
                bindTextView(headlineTextView, title)
            }

            val label = params.label
            if (labelTextView == null || label == null) {
                labelTextView?.visibility = View.GONE
            } else {
                labelTextView.visibility = View.VISIBLE
                bindTextView(labelTextView, label)
            }

            val date = params.date
            if (dateTextView == null || date == null) {
                dateTextView?.visibility = View.GONE
            } else {
                dateTextView.visibility = View.VISIBLE
                // A new Text is built from date, so replacing its text with the formatted label
                // leaves params.date.text as the raw date string.
                val dateText = Text(date)
                dateText.text = parseDate(context, date.text)
                bindTextView(dateTextView, dateText)
            }

            val publisherLogoImage = params.publisherLogo
            if (publisherLogo == null || publisherLogoImage == null) {
                publisherLogo?.visibility = View.GONE
            } else {
                publisherLogo.visibility = View.VISIBLE
                // Margins come from the logo image's own margin and are set before the load is
                // started.
                setViewMargins(publisherLogo, publisherLogoImage.margin)
                addImageRequest(baseArticleFrame.imageLoader.loadInto(publisherLogoImage, publisherLogo))
            }
            itemView.setOnClickListener(debouncedClickListener)
        }

        /**
         * Falls back to DEFAULT_TEXT_COLOR (black) when the text or its style is null, or when
         * obtainColor finds neither a colour nor a colour id.
         */
        protected fun getTextColor(text : Text?): Int {
            val textStyle = text?.textStyle
            return colorStyleHelper.obtainColor(
                textStyle?.textColor,
                textStyle?.textColorID,
                colorStyles,
                DEFAULT_TEXT_COLOR
            )
        }
    }

    /**
     * All three views are looked up with !!, so the inflated hero layout must contain them, or
     * construction throws.
     */
    class HLHeadlineHeroViewHolder(itemView : View) : HLHeadlineViewHolder(itemView) {
        private val trainLineView : TrainLineView = itemView.findViewById(R.id.train_line_view)!!
        private val articleImage : NCImageView = itemView.findViewById(R.id.hero_image)!!

        private val articleFrameIncluded : ViewGroup = itemView.findViewById(R.id.article_frame_headline_included)!!

        /**
         * Clearing the image, its listener and the underline keeps a reused holder from showing
         * the previous article's hero until bind runs again.
         */
        override fun unbind() {
            super.unbind()
            articleImage.setImageDrawable(null)
            articleImage.setOnClickListener(null)
            articleImage.visibility = View.GONE
            (headlineTextView as? UnderlineableTextView)?.hasUnderline = false

        }

        override fun bind(baseArticleFrame: HLArticleFrame) {
            Timber.d("bind() called with: hlArticleFrame = [ %s ]", baseArticleFrame.toString())
            super.bind(baseArticleFrame)
            val params = baseArticleFrame.params
            // White is the default when neither a background colour nor a colour id is set; the
            // colour is passed to the train line.
            val backgroundColor = colorStyleHelper.obtainColor(
                params.backgroundColor,
                params.backgroundColorID,
                colorStyles,
                "#FFFFFF"
            )
            val image = params.image
            if (image == null) {
                articleImage.visibility = View.GONE
            } else {
                articleImage.visibility = View.VISIBLE
                addImageRequest(baseArticleFrame.imageLoader.loadInto(image, articleImage))
                articleImage.setOnClickListener(debouncedClickListener)
            }
            // Only "HLSingleHero" gets the full border. Every other hero style first hides all
            // borders, then applies the border to the left and right edges only.
            if(SINGLE_HERO_STYLE == params.style) {
                (itemView as ViewGroup).applyBorder(params.border)
            } else {
                (itemView as ViewGroup).hideBorders()
                (itemView as ViewGroup).applyBorderToPositions(
                    params.border,
                    setOf(BorderPosition.LEFT, BorderPosition.RIGHT)
                )
            }
            // Unlike HLQuoteViewHolder, trainLine is passed here without a null check.
            trainLineView.applyPropertiesAndColor(params.trainLine,  backgroundColor)
            articleFrameIncluded.setOnClickListener(debouncedClickListener)
        }
    }

    /**
     * Adds a quote text and two train lines to the headline binding; the two train lines are
     * looked up with !!, so the quote layout must contain both.
     */
    class HLQuoteViewHolder(itemView : View) : HLHeadlineViewHolder(itemView) {
        private val quoteTextView : TextView? = itemView.findViewById(R.id.quote_text_view)

        private val trainLineView : TrainLineView = itemView.findViewById(R.id.train_line_view)!!
        private val secondaryTrainLineView : TrainLineView = itemView.findViewById(R.id.secondary_train_line_view)!!


        override fun bind(baseArticleFrame: HLArticleFrame) {
            Timber.d("bind() called with: hlQuoteArticleFrame = [ %s ]", baseArticleFrame.toString())
            super.bind(baseArticleFrame)
            val params = baseArticleFrame.params
            val backgroundColor = colorStyleHelper.obtainColor(
                params.backgroundColor,
                params.backgroundColorID,
                colorStyles,
                "#FFFFFF"
            )
            val quote = params.quote
            if (quoteTextView == null || quote == null) {
                quoteTextView?.visibility = View.GONE
            } else {
                quoteTextView.visibility = View.VISIBLE
                bindTextView(quoteTextView, quote)
            }
            (itemView as ViewGroup).applyBorder(params.border)
            // A missing trainLine hides its view instead of applying properties.
            params.trainLine?.let {
                trainLineView.applyPropertiesAndColor(it, backgroundColor)
            } ?: run { trainLineView.visibility = View.GONE }
            // The secondary line takes its own margins only when it stands alone. If both lines
            // are present, its margins are reset; if only the secondary is present, applyMargins
            // uses its params. If it is absent, the view is hidden.
            params.secondaryTrainLine?.let {
                secondaryTrainLineView.applyPropertiesAndColor(it, backgroundColor)
                if (params.trainLine == null) secondaryTrainLineView.applyMargins(it)
                else secondaryTrainLineView.resetMargins()
            } ?: run { secondaryTrainLineView.visibility = View.GONE }
        }
    }

    /**
     * Binds a real-estate image plus one title view that combines the title and the label.
     */
    class HLRealEstateArticleViewHolder(itemView : View) : HLHeadlineViewHolder(itemView) {
        private val articleImage : NCImageView = itemView.findViewById(R.id.real_estate_image)!!
        private val articleTitle : UnderlineableTextView = itemView.findViewById(R.id.article_title)!!

        override fun bind(baseArticleFrame: HLArticleFrame) {
            super.bind(baseArticleFrame)
            val params = baseArticleFrame.params

            val image = params.image
            if (image == null) {
                articleImage.visibility = View.GONE
            } else {
                articleImage.visibility = View.VISIBLE
                addImageRequest(baseArticleFrame.imageLoader.loadInto(image, articleImage))
            }

            // Both texts are needed. A title without a label, or a label without a title, hides
            // articleTitle entirely.
            if(params.title != null && params.label != null) {
                articleTitle.visibility = View.VISIBLE
                articleTitle.underLineColor = getTextColor(params.title)
                bindTextViewToTexts(textStyleHelper, articleTitle, params.title, params.label!!)
            } else  { articleTitle.visibility = View.GONE }

        }
    }

    /**
     * Private view-type keys for getViewType hold the same strings as the file-level keys the
     * factory matches on, so both sides agree.
     */
    companion object {
        private const val VIEW_TYPE_ARTICLE_HL_HERO = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_HERO"
        private const val VIEW_TYPE_ARTICLE_HL_QUOTE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_QUOTE"
        private const val VIEW_TYPE_ARTICLE_HL_REAL_ESTATE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_REAL_ESTATE"
        private const val VIEW_TYPE_ARTICLE_HL_HEADLINE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_HEADLINE"
        private const val VIEW_TYPE_ARTICLE_HL_CRIME_HEADLINE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_CRIME_HEADLINE"
        private const val VIEW_TYPE_ARTICLE_HL_BREAKING_NEWS = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_BREAKING_NEWS"

        private const val DEFAULT_TEXT_COLOR = "#000000"

        private const val SINGLE_HERO_STYLE = "HLSingleHero"

    }
}

private const val STYLE_HL_QUOTE = "HLQuotedArticle"
private const val STYLE_HL_BREAKING_NEWS = "HLBreakingNews"
private const val STYLE_HL_HEADLINE = "HLHeadline"
private const val STYLE_HL_REAL_ESTATE = "HLRealEstateArticle"
private const val STYLE_HL_REAL_ESTATE_WITH_IMAGE = "HLRealEstateArticleWithImage"
private const val STYLE_HL_CRIME = "HLCrimeArticle"
private const val STYLE_HL_HERO = "HLHero"
private const val STYLE_HL_SINGLE_HERO = "HLSingleHero"
private const val STYLE_HL_HERO_PADDED = "HLHeroPadded"
private const val STYLE_HL_HERO_BORDERED = "HLHeroBordered"
private const val STYLE_HL_LAST_HERO_PADDED = "HLLastHeroPadded"
private const val STYLE_HL_LAST_HERO = "HLLastHero"

/**
 * These keys must stay equal to the companion's strings, or frames from getViewType would fall
 * into the factory's else branch.
 */
private const val VIEW_TYPE_ARTICLE_HL_QUOTE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_QUOTE"
private const val VIEW_TYPE_ARTICLE_HL_REAL_ESTATE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_REAL_ESTATE"
private const val VIEW_TYPE_ARTICLE_HL_BREAKING_NEWS = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_BREAKING_NEWS"
private const val VIEW_TYPE_ARTICLE_HL_HEADLINE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_HEADLINE"
private const val VIEW_TYPE_ARTICLE_HL_HERO = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_HERO"
private const val VIEW_TYPE_ARTICLE_HL_CRIME_HEADLINE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_CRIME_HEADLINE"
/**
 * The same string that getViewType returns for an unrecognised style.
 */
private const val VIEW_TYPE_GENERIC = "ArticleFrame.GENERIC"

/**
 * Every key the holder factory registers. A new key returned by getViewType must also be added
 * here and to the when below.
 */
private val ARTICLE_VIEW_TYPES = arrayOf(
    VIEW_TYPE_ARTICLE_HL_QUOTE,
    VIEW_TYPE_ARTICLE_HL_REAL_ESTATE,
    VIEW_TYPE_ARTICLE_HL_BREAKING_NEWS,
    VIEW_TYPE_ARTICLE_HL_HEADLINE,
    VIEW_TYPE_ARTICLE_HL_HERO,
    VIEW_TYPE_ARTICLE_HL_CRIME_HEADLINE,
    VIEW_TYPE_GENERIC
)

/**
 * Registers frames of type "article", whose params are read as HLArticleFrameParams and wrapped in
 * an HLArticleFrame.
 */
private fun articleFrameFactory() = HLFrameFactory("article", HLArticleFrameParams::class.java, { context, art -> HLArticleFrame(context, art) })

/**
 * Picks the holder class and layout for each key. Crime and plain headlines share
 * hl_headline_article_frame, while breaking news reuses HLHeadlineViewHolder with its own layout.
 * Any other key, including GENERIC, is logged and gets the plain headline holder.
 */
private fun articleFrameViewHolderFactory(): HLFrameViewHolderFactory<HLArticleFrame.HLHeadlineViewHolder, HLArticleFrame, HLArticleFrameParams> = HLFrameViewHolderFactory<HLArticleFrame.HLHeadlineViewHolder, HLArticleFrame, HLArticleFrameParams>(ARTICLE_VIEW_TYPES, { inflater, parent, viewTypeId ->
    when(viewTypeId) {
        VIEW_TYPE_ARTICLE_HL_REAL_ESTATE -> {
            HLArticleFrame.HLRealEstateArticleViewHolder(createView(R.layout.hl_real_estate_article_frame, inflater, parent))
        }
        VIEW_TYPE_ARTICLE_HL_BREAKING_NEWS -> {
            HLArticleFrame.HLHeadlineViewHolder(createView(R.layout.hl_headline_breaking_news_frame, inflater, parent))
        }
        VIEW_TYPE_ARTICLE_HL_QUOTE -> {
            HLArticleFrame.HLQuoteViewHolder(createView(R.layout.quoted_article_frame, inflater, parent))
        }
        VIEW_TYPE_ARTICLE_HL_HERO -> {
            HLArticleFrame.HLHeadlineHeroViewHolder(createView(R.layout.hl_headline_hero_article_frame, inflater, parent))
        }
        VIEW_TYPE_ARTICLE_HL_CRIME_HEADLINE, VIEW_TYPE_ARTICLE_HL_HEADLINE -> {
            HLArticleFrame.HLHeadlineViewHolder(createView(R.layout.hl_headline_article_frame, inflater, parent))
        }
        else -> {
            Timber.d("not fonded viewType $viewTypeId")
            HLArticleFrame.HLHeadlineViewHolder(createView(R.layout.hl_headline_article_frame, inflater, parent))
        }
    }

})

/**
 * Pairs the frame factory with the view holder factory, so one registry both builds HLArticleFrame
 * objects and creates their holders.
 */
fun articleFrameViewHolderRegistry(): HLFrameViewHolderRegistry<HLArticleFrameParams, HLArticleFrame, HLArticleFrame.HLHeadlineViewHolder> = HLFrameViewHolderRegistry<HLArticleFrameParams, HLArticleFrame, HLArticleFrame.HLHeadlineViewHolder>(articleFrameFactory(), articleFrameViewHolderFactory())

/** Helper method to inflate views. */
@Suppress("SameParameterValue")
internal fun createView(@LayoutRes layoutId: Int, layoutInflater: LayoutInflater, parent: ViewGroup) = layoutInflater
    .inflate(layoutId, parent, false)
