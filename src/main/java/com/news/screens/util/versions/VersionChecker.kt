package com.news.screens.util.versions

/**
 * Answers questions about the Android version the app runs on.
 */
interface VersionChecker {

    /**
     * @return true on Android 10 (Q, API 29) and later
     */
    fun isQOrNewer(): Boolean
}
