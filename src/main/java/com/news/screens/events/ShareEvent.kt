package com.news.screens.events

import com.news.screens.analytics.models.ContainerInfo

/**
 * Sent when the content of a container is shared.
 */
open class ShareEvent(val containerInfo: ContainerInfo?) : Event()
