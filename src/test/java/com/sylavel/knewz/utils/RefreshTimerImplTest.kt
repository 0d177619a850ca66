package com.sylavel.knewz.utils

import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The refresh timer: a paused timer, resumed, waits only for what was left of its interval. */
class RefreshTimerImplTest {
    @Test
    fun resumeAfterDeadlinePassedFiresAtOnce() {
        var now = 0L
        val timer = RefreshTimerImpl(object : Clock {
            override fun currentTimeMillis() = now
        })
        val fired = CountDownLatch(1)
        timer.setIntervalMillis(60_000)
        timer.setTrigger(object : RefreshTimer.ExpiryListener {
            override fun onExpired() = fired.countDown()
        })
        timer.startTimer()
        timer.pause()
        now = 90_000 // away from the screen past the deadline
        timer.resume()
        assertTrue(fired.await(5, TimeUnit.SECONDS))
    }
}
