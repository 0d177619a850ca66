/*
 * Implements a one-shot countdown on a daemon java.util.Timer thread. It tracks an absolute
 * deadline from the injected Clock and a small integer state. startTimer schedules a task for the
 * full interval and sets the deadline. pause cancels the task but keeps the deadline, and resume
 * reschedules only from the paused state for the time remaining. When the task runs, it clears the
 * deadline, calls the trigger and marks the state expired on the timer thread, while the other
 * methods change the same fields from the caller's thread.
 */
package com.sylavel.knewz.utils

import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class RefreshTimerImpl @Inject constructor(private val clock: Clock) : RefreshTimer {
    private var intervalMillis = TimeoutDefaults.defaultTimeoutMillis
    /**
     * Long.MAX_VALUE means no countdown is pending; resume returns early while it holds.
     */
    private var deadline = Long.MAX_VALUE
    private var pendingTask: TimerTask? = null
    private var trigger: RefreshTimer.ExpiryListener = UnsetTrigger
    private var state = STATE_INITIALISED
    /**
     * A daemon thread, so a pending task does not keep the JVM alive.
     */
    private val timer = Timer("schedule", true)

    override fun setIntervalMillis(intervalInMillis: Long) {
        intervalMillis = intervalInMillis
    }

    override fun setTrigger(trigger: RefreshTimer.ExpiryListener) {
        this.trigger = trigger
    }

    override fun clearTrigger() {
        setTrigger(UnsetTrigger)
    }

    override fun resume() {
        // A zero or negative interval turns resume, startTimer, stop and pause into no-ops.
        if (intervalMillis <= 0) {
            return
        }
        val now = clock.currentTimeMillis()
        if (deadline == Long.MAX_VALUE) {
            return
        }
        when (state) {
            STATE_PAUSED -> {
                if (pendingTask != null) {
                    pendingTask!!.cancel()
                }
                val task = createTask()
                pendingTask = task
                // Only the time left before the deadline; none when it passed during the pause.
                timer.schedule(task, maxOf(0L, deadline - now))
                setState(STATE_RUNNING)
            }
            STATE_RUNNING -> return
            STATE_INITIALISED -> return
            STATE_STOPPED -> return
        }
    }

    override fun startTimer(): Long {
        if (intervalMillis <= 0) {
            // The returned time comes from System, not the injected Clock, both here and after
            // scheduling.
            return System.currentTimeMillis()
        }
        if (pendingTask != null) {
            pendingTask!!.cancel()
        }
        val task = createTask()
        pendingTask = task
        timer.schedule(task, intervalMillis)
        // Example: with the clock at 1,000 and a 30,000 ms interval, the deadline is 31,000.
        // Pausing at 11,000 and resuming at 21,000 then schedules the remaining 10,000 ms.
        deadline = clock.currentTimeMillis() + intervalMillis
        setState(STATE_RUNNING)
        return System.currentTimeMillis()
    }

    override fun stop() {
        if (intervalMillis <= 0) {
            return
        }
        if (pendingTask != null) {
            pendingTask!!.cancel()
            pendingTask = null
        }
        setState(STATE_STOPPED)
    }

    override fun pause() {
        if (intervalMillis <= 0) {
            return
        }
        if (pendingTask != null) {
            pendingTask!!.cancel()
            pendingTask = null
        }
        // Pausing a timer that is not running, such as an initialised or expired one, moves it to
        // stopped, which resume then ignores.
        setState(if (state == STATE_RUNNING) STATE_PAUSED else STATE_STOPPED)
    }

    private fun createTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                // After expiry, resume returns early until startTimer sets a new deadline.
                deadline = Long.MAX_VALUE
                trigger.onExpired()
                setState(STATE_EXPIRED)
            }
        }
    }

    private fun setState(state: Int) {
        this.state = state
    }

    companion object {
        private const val STATE_INITIALISED = 1
        private const val STATE_RUNNING = 2
        private const val STATE_PAUSED = 3
        private const val STATE_STOPPED = 4
        private const val STATE_EXPIRED = 5
    }
}
