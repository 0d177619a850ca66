/*
 * Default refresh interval of 30 seconds (30,000 ms), used as RefreshTimerImpl's starting
 * interval.
 */
package com.sylavel.knewz.utils

import java.util.concurrent.TimeUnit

object TimeoutDefaults {
    val defaultTimeoutMillis = TimeUnit.SECONDS.toMillis(30L)
}
