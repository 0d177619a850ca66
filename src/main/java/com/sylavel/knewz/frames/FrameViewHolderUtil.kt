/*
 * Registers a frame type from one HLFrameViewHolderRegistry object.
 */
package com.sylavel.knewz.frames

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameRegistry
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.FrameParams

/**
 * Both factories come from one object, so the generic bounds keep their frame and holder types
 * matched.
 */
fun <P : FrameParams, F : Frame<P>, FVH : FrameViewHolderRegistry.FrameViewHolder<F>> FrameRegistry.registerFrame(frameViewHolderRegistry: HLFrameViewHolderRegistry<P, F, FVH>) {
    this.registerFrame(
            frameViewHolderRegistry.provideFrameFactory(),
            frameViewHolderRegistry.provideFrameViewHolderFactory()
    )
}
