package com.news.screens.models.base

import com.news.screens.models.styles.Style
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * The app document: its theaters, navigation menus, theme and styles, plus metadata of type T
 * chosen by the app's App subclass.
 */
open class App<T> : Verifiable, Serializable {
    lateinit var id: String
    var theme: Theme? = null
    var metadata: T? = null
    var theaters: List<Theater<*, *>>? = null
    var navigations: List<Navigation>? = null
    var styles: Style? = null

    constructor()

    constructor(id: String, theme: Theme?) {
        this.id = id
        this.theme = theme
    }

    /**
     * Entries of the app menu. None in the base app; subclasses derive them from their metadata.
     */
    open val menuItems: List<MenuItem>
        get() = emptyList()

    /**
     * Ids of the menu items, in menu order.
     */
    val screenIds: List<String>
        get() = menuItems.map { it.id }

    fun getTheater(theaterId: String?): Theater<*, *>? = theaters?.firstOrNull { it.id == theaterId }

    /**
     * The first navigation of the given type that applies to the theater, or null.
     */
    fun getNavigation(type: Navigation.NavigationType, theaterId: String?): Navigation? =
        navigations?.firstOrNull { it.type == type && it.appliesTo(theaterId) }
}
