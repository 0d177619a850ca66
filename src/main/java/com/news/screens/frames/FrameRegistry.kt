package com.news.screens.frames

/**
 * Every frame type of the app: its [FrameFactory] and the [FrameViewHolderFactory] of its views,
 * keyed by the factory's typeKey(). Registering a type again replaces the earlier pair.
 */
open class FrameRegistry {

    private val registered = LinkedHashMap<String, Pair<FrameFactory<*>, FrameViewHolderFactory<*>>>()

    val factories: Map<String, Pair<FrameFactory<*>, FrameViewHolderFactory<*>>>
        get() = registered

    open fun registerFrame(frameFactory: FrameFactory<*>, viewHolderFactory: FrameViewHolderFactory<*>) {
        registered[frameFactory.typeKey()] = frameFactory to viewHolderFactory
    }
}
