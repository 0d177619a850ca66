package com.news.screens.models.base

import com.news.screens.models.styles.ContainerLayout
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FramesDivider
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable
import com.news.screens.repository.typeadapter.annotations.ColorString

import java.io.Serializable

/**
 * Everything a Container shows: the frames with their styles, layouts and actions, the grid per
 * orientation, the dividers and the ids of the screens the frames link to.
 */
open class ContainerParams() : Verifiable, Serializable {
    var frames: List<FrameParams> = emptyList()
    var style: Style? = null
    var frameLayouts: List<FrameLayout>? = null
    var portraitLayout: ContainerLayout? = null
    var landscapeLayout: ContainerLayout? = null
    var framesDivider: FramesDivider? = null
    @field:ColorString
    var backgroundColor: String? = null
    var backgroundColorID: String? = null
    var actions: Map<String, Action>? = null
    var screenIds: List<String> = emptyList()

    /**
     * Layouts, divider and style are copied into new objects; frames and actions are new
     * collections of the same elements.
     */
    constructor(from: ContainerParams) : this() {
        frames = from.frames.toList()
        style = from.style?.let { Style(it) }
        frameLayouts = from.frameLayouts?.map { FrameLayout(it) }
        portraitLayout = from.portraitLayout?.let { ContainerLayout(it) }
        landscapeLayout = from.landscapeLayout?.let { ContainerLayout(it) }
        framesDivider = from.framesDivider?.let { FramesDivider(it) }
        backgroundColor = from.backgroundColor
        backgroundColorID = from.backgroundColorID
        actions = from.actions?.toMap()
        screenIds = from.screenIds.toList()
    }
}
