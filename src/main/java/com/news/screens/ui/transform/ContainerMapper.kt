package com.news.screens.ui.transform

import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater

/**
 * Maps a [Screen] to the [ContainerParams] a Container shows. The screen's own styles and layouts
 * win; the theater's are the fallback.
 */
open class ContainerMapper<T : Screen<*>> {

    open fun map(screen: T, theater: Theater<*, *>?, app: App<*>?): ContainerParams {
        val screenLayouts = screen.layouts
        val theaterLayouts = theater?.layouts
        return ContainerParams().apply {
            frames = screen.frames
            style = screen.styles ?: theater?.styles
            frameLayouts = screenLayouts?.frameLayouts ?: theaterLayouts?.frameLayouts
            portraitLayout = screenLayouts?.portraitLayout ?: theaterLayouts?.portraitLayout
            landscapeLayout = screenLayouts?.landscapeLayout ?: theaterLayouts?.landscapeLayout
            framesDivider = screenLayouts?.framesDivider ?: theaterLayouts?.framesDivider
        }
    }
}
