/*
 * Contract for a pausable one-shot countdown that calls an ExpiryListener when its interval
 * elapses.
 */
package com.sylavel.knewz.utils

interface RefreshTimer {
    fun setIntervalMillis(intervalInMillis: Long)
    fun setTrigger(trigger: ExpiryListener)
    fun clearTrigger()
    fun resume()
    fun startTimer(): Long
    fun stop()
    fun pause()
    interface ExpiryListener {
        fun onExpired()
    }
}
