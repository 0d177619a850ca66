/*
 * Defines the base analytics event, which carries a name, a kind and up to two parameter maps, and
 * chooses which map each analytics service receives. Subclasses fill the maps through the
 * constructor, and callers ask paramsFor for the map that belongs to their target service.
 */
package com.sylavel.knewz.events

import com.news.screens.events.Event
import com.sylavel.knewz.analytics.AnalyticsService
import com.sylavel.knewz.analytics.FirebaseAnalyticsService
import com.sylavel.knewz.analytics.GoogleAnalyticsService
import com.sylavel.knewz.analytics.SnowplowAnalyticsService

/**
 * Base analytics event.
 * An event is primarily data that can then be mapped onto a concrete
 * analytics platform.
 */
open class AnalyticsEvent constructor(val name: String,
                                      val type: EventKind,
                                      private val params: Map<String, String>? = null,
                                      private var objectParams: Map<String,Any>? = null): Event() {
    /**
     * Firebase gets the string map, Snowplow the object map, and Google whatever defaultParams
     * builds; any of them may be null. There is no else branch, so a new AnalyticsService subtype
     * needs its own branch here before this compiles.
     */
    fun paramsFor(forService: AnalyticsService) =
        when(forService) {
            is FirebaseAnalyticsService -> params
            is SnowplowAnalyticsService -> objectParams
            is GoogleAnalyticsService -> defaultParams()
        }

    /**
     * Subclasses override this to give Google a map; the base version returns null.
     */
    protected open fun defaultParams(): MutableMap<String, Any?>? = null
}
