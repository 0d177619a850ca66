package com.news.screens.analytics

import com.news.screens.events.Event
import com.news.screens.events.EventBus
import timber.log.Timber

/**
 * Listens to every event on the bus for the life of the app and hands each one to [handleEvent].
 * The base implementation only logs; subclasses forward events to analytics services.
 */
open class AnalyticsManager(eventBus: EventBus) {

    init {
        eventBus.observable().subscribe({ handleEvent(it) }, { Timber.e(it, "Analytics event stream failed") })
    }

    protected open fun handleEvent(event: Event) {
        Timber.d("Event: %s", event.javaClass.simpleName)
    }
}
