package com.news.screens.models.base

/**
 * Applies filter to the frames of the container. JSON type "filterBy".
 */
open class FilterByAction : Action() {
    var filter: Filter? = null
}
