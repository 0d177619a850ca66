/*
 * Classifies the device as a phone, tablet, TV or watch. getDeviceType reads the current mode from
 * UiModeManager and, only for normal or unlisted modes, asks checkIsTablet, which reads a boolean
 * resource, to tell tablets from phones. The enum's toString gives the short label that
 * DeviceInfoInterceptor sends as a header.
 */
package com.news.screens.util

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.news.screens.R
import com.news.screens.util.DeviceUtils.DeviceType.*
import com.news.screens.util.extensions.isInPortraitOrientation

object DeviceUtils {
    /**
     * toString returns deviceName, not the constant's name, so DEVICE_TYPE_TV prints as "tv".
     */
    enum class DeviceType(private val deviceName: String) {
        DEVICE_TYPE_UNKNOWN("Unknown"),
        DEVICE_TYPE_PHONE("phone"),
        DEVICE_TYPE_TABLET("tablet"),
        DEVICE_TYPE_TV("tv"),
        DEVICE_TYPE_WATCH("watch");
        override fun toString(): String {
            return deviceName
        }
    }

    /**
     * The result is the R.bool.isTablet resource value as resolved for this context.
     */
    fun checkIsTablet(context: Context): Boolean {
        return context.resources.getBoolean(R.bool.isTablet)
    }

    fun getDeviceType(context: Context): DeviceType {
        // The safe cast gives null when the service is absent or has another type, and that case
        // ends in DEVICE_TYPE_UNKNOWN.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager?
        uiModeManager?.let {
            return when (it.currentModeType) {
                Configuration.UI_MODE_TYPE_NORMAL ->
                    if (checkIsTablet(context)) {
                        DEVICE_TYPE_TABLET
                    } else {
                        DEVICE_TYPE_PHONE
                    }
                Configuration.UI_MODE_TYPE_TELEVISION -> DEVICE_TYPE_TV
                Configuration.UI_MODE_TYPE_WATCH -> DEVICE_TYPE_WATCH
                else -> {
                    if (checkIsTablet(context)) {
                        DEVICE_TYPE_TABLET
                    } else {
                        DEVICE_TYPE_PHONE
                    }
                }
            }
        }
        return DEVICE_TYPE_UNKNOWN
    }

    fun isInPortraitOrientation(context: Context): Boolean {
        return context.isInPortraitOrientation()
    }
}
