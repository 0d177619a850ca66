/*
 * Adds each start-to-pause span from the injected Clock to a running total, reporting it in
 * truncated whole seconds.
 */
package com.sylavel.knewz.utils

import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StopwatchImpl @Inject constructor(private val clock: Clock) : Stopwatch {

    private var elapsedMillis = 0L
    private var startMillis = 0L

    override fun getElapsedSeconds(): Int {
        return TimeUnit.MILLISECONDS.toSeconds(elapsedMillis).toInt()
    }

    override fun pause() {
        // Example: starting at 5,000 and pausing at 7,500 adds 2,500 ms, and getElapsedSeconds
        // then reports 2.
        elapsedMillis += (clock.currentTimeMillis() - startMillis)
    }

    override fun start() {
        startMillis = clock.currentTimeMillis()
    }
}
