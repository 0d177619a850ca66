/*
 * Clock backed directly by System.currentTimeMillis, so it follows any change to the device's wall
 * clock.
 */
package com.sylavel.knewz.utils

import javax.inject.Inject

class SystemTimeClock @Inject constructor() : Clock {
    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
