/*
 * Adapts any frame type to FrameViewHolderFactory by returning the fixed array of view type ids
 * given at construction and passing each creation request, with its inflater, parent and view type
 * id, unchanged to the supplied lambda.
 */
package com.sylavel.knewz.frames

import android.view.LayoutInflater
import android.view.ViewGroup
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.base.FrameParams

class HLFrameViewHolderFactory<FVH, F, P> (
        private val viewTypes : Array<String>,
        private val makeViewHolderBlock: (LayoutInflater, ViewGroup, String) -> FVH
) : FrameViewHolderFactory<FVH>
        where FVH : FrameViewHolderRegistry.FrameViewHolder<F>,
              F : Frame<P>,
              P : FrameParams {

    override fun getViewTypes(): Array<String> = viewTypes

    /**
     * The viewTypeId is not checked against viewTypes here, so the lambda receives whatever id the
     * caller asks for.
     */
    override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): FVH {
        return makeViewHolderBlock(inflater, parent, viewTypeId)
    }
}
