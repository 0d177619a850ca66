package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * Sent when a screen is shown. triggerEventType says how it was reached (tap, swipe, ...).
 */
open class ScreenLoaded(
    val screenName: String,
    val containerInfo: ContainerInfo?,
    val triggerEventType: Int
) : Event()
