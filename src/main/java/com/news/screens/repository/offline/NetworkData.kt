/*
 * Holds a snapshot of a connection's state copied out of Android's NetworkInfo, using false and 0
 * for anything not supplied.
 */
package com.news.screens.repository.offline

import android.net.NetworkInfo

open class NetworkData(val isAvailable: Boolean = false, val isConnected: Boolean = false, val isFailover: Boolean = false, val isRoaming: Boolean = false, val networkType: Int = 0, val networkSubtype: Int = 0) {
    /**
     * A null NetworkInfo produces the same values as the no-argument defaults.
     */
    constructor(dataState: NetworkInfo?) : this(
            isAvailable = dataState?.isAvailable ?: false,
            isConnected = dataState?.isConnected ?: false,
            isFailover = dataState?.isFailover ?: false,
            isRoaming = dataState?.isRoaming ?: false,
            networkType = dataState?.type ?: 0,
            networkSubtype = dataState?.subtype ?: 0)
}
