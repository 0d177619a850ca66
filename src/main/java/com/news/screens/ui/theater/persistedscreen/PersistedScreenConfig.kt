package com.news.screens.ui.theater.persistedscreen

import com.news.screens.models.base.Theater

/**
 * Where a theater's persisted screen goes ([position]) and whether it takes room from the content
 * or overlaps it ([mode]).
 */
class PersistedScreenConfig(
    val mode: Theater.PersistedScreenMode,
    val position: Theater.PersistedScreenPosition
)
