package com.news.screens.ui.theater

/**
 * How a theater activity loads its screens.
 */
enum class ScreensLoad {
    /**
     * Every screen of the theater is requested in one theater request.
     */
    ALL,

    /**
     * The theater already held by the app is shown, and screens are fetched page by page.
     */
    PAGINATED
}
