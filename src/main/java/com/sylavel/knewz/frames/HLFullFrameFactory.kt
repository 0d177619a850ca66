/*
 * Pairs the two factories for one frame: implementers supply the frame factory and the view-holder
 * factory, and the generic bounds tie both to the same params, frame and holder types.
 */
package com.sylavel.knewz.frames

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.FrameParams

interface HLFullFrameFactory<P : FrameParams, F: Frame<P>, FVH: FrameViewHolderRegistry.FrameViewHolder<F>> {
    fun provideFrameFactory(): FrameFactory<P>
    fun provideFrameViewHolderFactory(): FrameViewHolderFactory<FVH>
}
