package com.news.screens.models.base

import com.news.screens.models.styles.Layouts
import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * A set of screens shown together (pages of a pager), with the styles and layouts they share,
 * metadata of type M and an optional persisted screen kept visible above or below the tabs.
 * The JSON "type" picks the subclass registered in ScreenKitApplication.registerTheaters.
 */
open class Theater<S : Screen<*>, M> : Verifiable, Serializable {
    lateinit var id: String
    var type: String? = null
    /**
     * ETag of the response this theater was read from; screen views compare it to skip unchanged
     * reloads.
     */
    var etag: String? = null
    var screens: List<@JvmSuppressWildcards S>? = null
    /**
     * Ids of all screens of the theater, also of those not delivered in screens.
     */
    var screensIds: List<String> = emptyList()
    var metadata: M? = null
    var styles: Style? = null
    var layouts: Layouts? = null
    var screenInfo: List<ScreenInfo>? = null
    var persistedScreen: Screen<*>? = null
    var persistedScreenMode: PersistedScreenMode? = null
    var persistedScreenPosition: PersistedScreenPosition? = null

    /**
     * Sets screens from a list typed only as Screen; the elements must be of type S.
     */
    @Suppress("UNCHECKED_CAST")
    fun setCastedScreens(screens: List<Screen<*>>?) {
        this.screens = screens as List<S>?
    }

    /**
     * FIXED keeps the content clear of the persisted screen; OVERLAY lets it lie over the content.
     */
    enum class PersistedScreenMode {
        FIXED,
        OVERLAY
    }

    enum class PersistedScreenPosition {
        AboveTopTab,
        BelowTopTab,
        AboveBottomTab,
        BelowBottomTab
    }
}
