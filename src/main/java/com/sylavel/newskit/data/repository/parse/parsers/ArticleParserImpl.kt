/*
 * Reads an article theater JSON document with Gson into the configured theater class and turns its
 * screens into Article objects. Both parse and parseList validate the theater the same way. Each
 * then hands the chosen screens, with the theater's metadata, style and layouts, to
 * articleScreenToArticle, which merges screen values over theater defaults. parse keeps only the
 * first screen, while parseList converts every screen in order.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Article
import com.sylavel.newskit.data.screens.newskit.metadata.ArticleMetadata
import com.sylavel.newskit.data.screens.newskit.screens.ArticleScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseArticleTheater
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

open class ArticleParserImpl(
    gson: Gson,
    open val theaterType: Class<out BaseArticleTheater<*, *>>
) : BaseParser<Article>(gson), ArticleParser {

    override fun getType(): Class<Article> {
        return Article::class.java
    }

    /**
     * Screen values win and theater values fill the gaps, field by field. If screen.layouts is
     * null, every layout field comes from theaterLayouts; if only its portraitLayout is null, just
     * that one field falls back. Frames, dates, share URL, thumbnail and title come from the
     * screen alone, with no theater fallback.
     */
    private fun articleScreenToArticle(
        screen: ArticleScreen<out ArticleMetadata>,
        theaterMetadata: ArticleMetadata?,
        theaterStyle: Style,
        theaterLayouts: Layouts
    ): Article {
        val metadata = screen.metadata
        val container = ContainerParams().apply {
            frameLayouts = screen.layouts?.frameLayouts ?: theaterLayouts.frameLayouts
            style = screen.styles ?: theaterStyle
            backgroundColor = metadata?.backgroundColor ?: theaterMetadata?.backgroundColor
            backgroundColorID = metadata?.backgroundColorID ?: theaterMetadata?.backgroundColorID
            landscapeLayout = screen.layouts?.landscapeLayout ?: theaterLayouts.landscapeLayout
            portraitLayout = screen.layouts?.portraitLayout ?: theaterLayouts.portraitLayout
            frames = screen.frames
            framesDivider = screen.layouts?.framesDivider ?: theaterLayouts.framesDivider
        }

        return Article().also {
            it.id = screen.id
            it.createdAt = metadata?.createdAt
            it.updatedAt = metadata?.updatedAt
            it.shareUrl = metadata?.shareUrl
            it.thumbnail = metadata?.thumbnail
            it.title = metadata?.title
            // A single author becomes a one-element list. No author leaves authors null rather
            // than an empty list.
            it.authors = metadata?.author?.let { au -> listOf(au) }
            it.vendorExtensions = metadata?.vendorExtensions ?: theaterMetadata?.vendorExtensions
            it.obj = "article"
            it.articleMetadata = metadata
            it.container = container
        }
    }

    override fun parseList(input: InputStream): List<Article> {
        val theater = gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)
        val screens = theater.screens
        // A null or empty screen list, like null styles or layouts below, throws
        // IllegalStateException, so callers get either the full list or nothing.
        if(screens.isNullOrEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }

        val theaterStyle = theater.styles ?: throw IllegalStateException("Null styles found.")
        val theaterLayouts = theater.layouts ?: throw IllegalStateException("Null layouts found.")

        val articles: MutableList<Article> = ArrayList(screens.size)
        // The nullable cast passes missing metadata through as null. A screen that is not an
        // ArticleScreen throws ClassCastException inside the loop and aborts the whole list.
        val theaterMetadata = theater.metadata as ArticleMetadata?
        screens.forEach {
            articles.add(articleScreenToArticle(
                it as ArticleScreen<out ArticleMetadata>,
                theaterMetadata,
                theaterStyle,
                theaterLayouts
            ))
        }
        return articles
    }

    override fun parse(input: InputStream): Article {
        val theater = gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)
        val screens = theater.screens
        if(screens.isNullOrEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }

        val theaterStyle = theater.styles ?: throw IllegalStateException("Null styles found.")
        val theaterLayouts = theater.layouts ?: throw IllegalStateException("Null layouts found.")

        // Only the first screen is converted; any further screens in the theater are ignored.
        return articleScreenToArticle(
            screens[0] as ArticleScreen<out ArticleMetadata>,
            theater.metadata as ArticleMetadata?,
            theaterStyle,
            theaterLayouts
        )
    }

}
