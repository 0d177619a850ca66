package com.sylavel.knewz.frames

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.sylavel.knewz.R
import timber.log.Timber

/**
 * Style names match no branch in the view holder factory below, which switches on the VIEW_TYPE_
 * ids.
 */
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

private const val VIEW_TYPE_ARTICLE_HL_QUOTE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_QUOTE"
private const val VIEW_TYPE_ARTICLE_HL_REAL_ESTATE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_REAL_ESTATE"
private const val VIEW_TYPE_ARTICLE_HL_BREAKING_NEWS = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_BREAKING_NEWS"
private const val VIEW_TYPE_ARTICLE_HL_HEADLINE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_HEADLINE"
private const val VIEW_TYPE_ARTICLE_HL_HERO = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_HERO"
private const val VIEW_TYPE_ARTICLE_HL_CRIME_HEADLINE = "ArticleFrame.VIEW_TYPE_ARTICLE_HL_CRIME_HEADLINE"
private const val VIEW_TYPE_GENERIC = "ArticleFrame.GENERIC"

/**
 * The view type ids this factory reports. An id handled in the when below but missing here is
 * never offered to it.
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
 * Frames whose type key is "article" are parsed into HLArticleFrameParams and built as
 * HLArticleFrame.
 */
private fun articleFrameFactory() = HLFrameFactory("article", HLArticleFrameParams::class.java, { context, art -> HLArticleFrame(context, art) })

/**
 * Every branch must return a subtype of HLHeadlineViewHolder, the holder type this factory is
 * declared with.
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
        // Crime and plain headline frames share one layout and holder.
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
 * Pairs the article frame factory with its view holder factory so both are registered together.
 */
fun articleFrameViewHolderRegistry(): HLFrameViewHolderRegistry<HLArticleFrameParams, HLArticleFrame, HLArticleFrame.HLHeadlineViewHolder> = HLFrameViewHolderRegistry<HLArticleFrameParams, HLArticleFrame, HLArticleFrame.HLHeadlineViewHolder>(articleFrameFactory(), articleFrameViewHolderFactory())

/** Helper method to inflate views. */
@Suppress("SameParameterValue")
internal fun createView(@LayoutRes layoutId: Int, layoutInflater: LayoutInflater, parent: ViewGroup) = layoutInflater
    .inflate(layoutId, parent, false)
