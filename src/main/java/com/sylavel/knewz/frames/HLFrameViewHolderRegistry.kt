/*
 * Pairs one FrameFactory with one FrameViewHolderFactory and exposes them through the
 * HLFullFrameFactory provide methods. Each call returns the instance given at construction, so
 * every caller shares the same two factories.
 */
package com.sylavel.knewz.frames

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.FrameParams

class HLFrameViewHolderRegistry<P, F, FVH>(
        private val frameFactory : FrameFactory<P>,
        private val frameViewHolderFactory : FrameViewHolderFactory<FVH>
) : HLFullFrameFactory<P, F, FVH>
        where F : Frame<P>,
              P : FrameParams,
              FVH : FrameViewHolderRegistry.FrameViewHolder<F> {

    override fun provideFrameFactory(): FrameFactory<P> = frameFactory


    override fun provideFrameViewHolderFactory(): FrameViewHolderFactory<FVH> = frameViewHolderFactory
}
