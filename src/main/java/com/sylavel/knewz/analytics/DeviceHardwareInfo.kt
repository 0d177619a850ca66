/*
 * Answers device and network questions for analytics as short text labels. It reads the telephony
 * and connectivity system services, which are fetched once at construction, and reads the current
 * resource configuration on each call.
 */
package com.sylavel.knewz.analytics

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.news.screens.util.DeviceUtils

class DeviceHardwareInfo(private val application: Application): HardwareInfoProvider {

    private val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    private val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Reports offline both when there is no active network and when one exists but is not
     * connected.
     */
    override fun connectionStatus(): String =
            if (connectivityManager.activeNetworkInfo?.isConnected == true)
                "online"
            else
                "offline"

    override fun deviceType() = DeviceUtils.getDeviceType(application).toString()

    /**
     * Any SIM state other than ready, such as absent or locked, gives the no sim label instead of
     * an operator name.
     */
    override fun carrier() =
            if (telephonyManager.simState != TelephonyManager.SIM_STATE_READY)
                "no sim"
            else
                telephonyManager.simOperatorName

    /**
     * Maps the telephony network type to a label. UNKNOWN becomes none, and any type not listed,
     * for example NETWORK_TYPE_NR, becomes other.
     */
    override fun connectionType() =
        when (telephonyManager.networkType) {
            TelephonyManager.NETWORK_TYPE_GPRS -> "gprs"
            TelephonyManager.NETWORK_TYPE_HSPAP -> "3g"
            TelephonyManager.NETWORK_TYPE_UMTS -> "3g"
            TelephonyManager.NETWORK_TYPE_LTE -> "4g"
            TelephonyManager.NETWORK_TYPE_HSDPA -> "3g"
            TelephonyManager.NETWORK_TYPE_IWLAN -> "wifi"
            TelephonyManager.NETWORK_TYPE_EDGE -> "edge"
            TelephonyManager.NETWORK_TYPE_UNKNOWN -> "none"
            else -> "other"
        }

    /**
     * Only portrait counts as portrait; landscape, square and undefined orientations all report
     * landscape.
     */
    override fun orientation(): String {
        val resources = application.resources.configuration

        return if (resources.orientation != Configuration.ORIENTATION_PORTRAIT) "landscape" else "portrait"
    }
}
