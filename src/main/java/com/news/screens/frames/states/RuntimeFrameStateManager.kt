package com.news.screens.frames.states

/**
 * Keeps the state of frames (e.g. an expanded cluster) while the app runs, so a frame that is
 * rebuilt shows the same state.
 */
interface RuntimeFrameStateManager {
    fun getState(key: String): Any?

    fun setState(key: String, state: Any?)
}
