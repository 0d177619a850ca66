/*
 * Reads a collection theater JSON document with Gson into the configured theater class and
 * converts its screens into Collection objects. parse and parseList share the same checks for
 * screens, styles and layouts. Both route each screen through collectionScreenToCollection, which
 * is open, so an override changes the conversion for both paths. parse uses only the first screen,
 * while parseList keeps all screens in their original order.
 */
package com.sylavel.newskit.data.repository.parse.parsers

import com.google.gson.Gson
import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.parse.BaseParser
import com.sylavel.newskit.data.api.model.Collection
import com.sylavel.newskit.data.api.model.SearchResultCursors
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets

open class CollectionParserImpl(
    gson: Gson,
    open val theaterType: Class<out BaseCollectionTheater<*, *>>
) : BaseParser<Collection>(gson), CollectionParser {

    /**
     * Keeps only frames that own screens and concatenates their screen IDs in frame order. For
     * frames A (ids x, y), B (not an owner) and C (id z), the result is x, y, z. With no owners
     * the result is an empty list.
     */
    private fun getContentsFromFrames(frames: List<FrameParams>): List<String> {
        return frames.filterIsInstance<ScreenOwner>().flatMap { it.screenIds }
    }

    /**
     * Layouts and style fall back to the theater's values field by field. Background color and
     * color ID come only from the screen metadata, with no theater fallback, so a null screen
     * metadata leaves both null.
     */
    open fun collectionScreenToCollection(screen: CollectionScreen<out CollectionScreenMetadata>, theaterMetadata: CollectionTheaterMetadata?, theaterStyle: Style, theaterLayouts: Layouts): Collection {
        val newContainer = ContainerParams().apply {
            screenIds = getContentsFromFrames(screen.frames)
            frameLayouts = screen.layouts?.frameLayouts ?: theaterLayouts.frameLayouts
            style = screen.styles ?: theaterStyle
            backgroundColor = screen.metadata?.backgroundColor
            backgroundColorID = screen.metadata?.backgroundColorID
            portraitLayout = screen.layouts?.portraitLayout ?: theaterLayouts.portraitLayout
            landscapeLayout = screen.layouts?.landscapeLayout ?: theaterLayouts.landscapeLayout
            frames = screen.frames
            framesDivider = screen.layouts?.framesDivider ?: theaterLayouts.framesDivider
        }

        return Collection()
            .also {
                it.id = screen.id
                it.obj = screen.metadata?.obj
                // Vendor extensions from the screen metadata take precedence. The theater's are
                // used only when the screen has none or has no metadata.
                it.vendorExtensions = screen.metadata?.vendorExtensions ?: theaterMetadata?.getVendorExtensions()
                it.name = screen.metadata?.name
                it.metadata = screen.metadata
                it.theaterMetadata = theaterMetadata
                it.container = newContainer
                // Copies the screen's next-page value into the after cursor. A null nextPage still
                // yields a cursors object, with after set to null.
                it.cursors = SearchResultCursors().apply { after = screen.nextPage }
            }
    }

    override fun getType(): Class<Collection> {
        return Collection::class.java
    }

    override fun parseList(input: InputStream): List<Collection> {
        val theater = gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)
        val screens = theater.screens
        // Null or empty screens, null styles or null layouts throw IllegalStateException before
        // any conversion happens.
        if(screens.isNullOrEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }

        val theaterStyle = theater.styles ?: throw IllegalStateException("Null styles found.")
        val theaterLayouts = theater.layouts ?: throw IllegalStateException("Null layouts found.")
        // The nullable cast passes missing theater metadata through as null, while metadata of
        // another type throws ClassCastException.
        val theaterMetadata = theater.metadata as CollectionTheaterMetadata?

        val collections: MutableList<Collection> = ArrayList(screens.size)
        screens
            .forEach {
                val collection = collectionScreenToCollection(
                    it as CollectionScreen<out CollectionScreenMetadata>,
                    theaterMetadata,
                    theaterStyle,
                    theaterLayouts
                )
                collections.add(collection)
            }
        return collections
    }

    override fun parse(input: InputStream): Collection {
        val theater = gson.fromJson(InputStreamReader(input, StandardCharsets.UTF_8), theaterType)
        val screens = theater.screens
        if(screens.isNullOrEmpty()) {
            throw IllegalStateException("No screen found, empty.")
        }

        val theaterStyle = theater.styles ?: throw IllegalStateException("Null styles found.")
        val theaterLayouts = theater.layouts ?: throw IllegalStateException("Null layouts found.")
        val theaterMetadata = theater.metadata as CollectionTheaterMetadata?

        val collectionScreen = screens.first()
            .let { screen ->
                val screen = screen as CollectionScreen<out CollectionScreenMetadata>
                // Only the first screen is converted; any additional screens are ignored.
                collectionScreenToCollection(
                    screen,
                    theaterMetadata,
                    theaterStyle,
                    theaterLayouts
                )
            }

        return collectionScreen
    }
}
