package com.news.screens.models.base

import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable
import java.util.Date

/**
 * One page of a theater: its frames, with optional styles and layouts of its own (the theater's
 * apply otherwise) and metadata of type T.
 */
open class Screen<T> : Verifiable, Serializable {
    lateinit var id: String
    var type: String? = null
    var frames: List<FrameParams> = emptyList()
    var metadata: T? = null
    var styles: Style? = null
    var layouts: Layouts? = null
    /**
     * Filter applied to the frames when the screen is first shown.
     */
    var initialFilter: Filter? = null
    /**
     * When the screen should be fetched again.
     */
    var refreshDateTime: Date? = null
    /**
     * Cursor of the next page of frames, for paged screens; null on the last page.
     */
    var nextPage: String? = null

    constructor()

    constructor(id: String, frames: List<FrameParams>) {
        this.id = id
        this.frames = frames
    }

    /**
     * The frame list is new but holds the same FrameParams; metadata is shared.
     */
    constructor(from: Screen<T>) {
        id = from.id
        type = from.type
        frames = from.frames.toList()
        metadata = from.metadata
        styles = from.styles?.let { Style(it) }
        layouts = from.layouts?.let { Layouts(it) }
        initialFilter = from.initialFilter?.let { Filter(it) }
        refreshDateTime = from.refreshDateTime
        nextPage = from.nextPage
    }
}
