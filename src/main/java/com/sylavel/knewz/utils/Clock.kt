package com.sylavel.knewz.utils

/**
 * Source of the current time in milliseconds, injected into RefreshTimerImpl and StopwatchImpl.
 */
interface Clock {
    fun currentTimeMillis(): Long
}
