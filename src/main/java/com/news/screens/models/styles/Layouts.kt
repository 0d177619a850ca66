/*
 * Groups a divider, portrait and landscape container layouts and a list of frame layouts; the copy
 * constructor rebuilds the divider and container layouts but puts the same FrameLayout objects
 * into a new list.
 */
package com.news.screens.models.styles

import java.io.Serializable

open class Layouts() : Serializable {
    var framesDivider: FramesDivider? = null
    var portraitLayout: ContainerLayout? = null
    var landscapeLayout: ContainerLayout? = null
    var frameLayouts: List<FrameLayout>? = null

    constructor(from: Layouts) : this() {
        framesDivider = from.framesDivider?.let { FramesDivider(it) }
        portraitLayout = from.portraitLayout?.let { ContainerLayout(it) }
        landscapeLayout = from.landscapeLayout?.let { ContainerLayout(it) }
        frameLayouts = from.frameLayouts?.toList()
    }
}
