package com.news.screens.events

/**
 * Analytics event raised by a frame, e.g. a video view.
 */
open class FrameEvent @JvmOverloads constructor(
    val name: String,
    val label: String,
    val id: String?,
    val duration: String? = null,
    val screenId: String? = null,
    val screenName: String? = null
) : Event()
