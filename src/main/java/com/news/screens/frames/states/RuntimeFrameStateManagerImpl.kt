/*
 * Holds frame states in one concurrent map shared by the whole process.
 */
package com.news.screens.frames.states

import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide store; a null state removes the key.
 */
object RuntimeFrameStateManagerImpl : RuntimeFrameStateManager {
    private val states = ConcurrentHashMap<String, Any>()

    override fun getState(key: String): Any? = states[key]

    override fun setState(key: String, state: Any?) {
        // ConcurrentHashMap rejects null values, so a null state removes the key instead.
        if (state == null) states.remove(key) else states[key] = state
    }
}
