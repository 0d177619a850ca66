package com.news.screens.models.base

/**
 * Where a link opens: EMBEDDED in the app's web view, EXTERNAL in another app.
 */
enum class TargetType {
    EMBEDDED,
    EXTERNAL
}
