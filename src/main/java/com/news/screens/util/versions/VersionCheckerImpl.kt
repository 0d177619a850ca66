/*
 * Compares the running SDK level from Build.VERSION against Android 10.
 */
package com.news.screens.util.versions

import android.os.Build

open class VersionCheckerImpl : VersionChecker {

    override fun isQOrNewer(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
