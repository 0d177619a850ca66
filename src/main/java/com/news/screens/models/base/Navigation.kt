package com.news.screens.models.base

import com.news.screens.models.styles.Text
import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * A navigation menu of the app: TOP (tabs) or LEFT (drawer), shown on the theaters listed in
 * theaters (on every theater when that list is empty or missing). Items point to a screen or a
 * theater.
 */
open class Navigation : Verifiable, Serializable {
    var type: NavigationType? = null
    var theaters: List<String>? = null
    var groups: List<NavigationGroup>? = null

    fun appliesTo(theaterId: String?): Boolean =
        theaters.isNullOrEmpty() || theaters!!.contains(theaterId)

    enum class NavigationType {
        TOP,
        LEFT
    }

    open class NavigationGroup : Verifiable, Serializable {
        var name: Text? = null
        var items: List<NavigationItem>? = null
    }

    open class NavigationItem : Verifiable, Serializable {
        var name: Text = Text()
        var theaterId: String? = null
        var screenId: String? = null
    }
}
