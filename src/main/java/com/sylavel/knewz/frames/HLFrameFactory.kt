/*
 * Builds frames of any params type by calling a supplied lambda, so a frame can be registered with
 * a type key, params class and constructor without writing its own FrameFactory class.
 */
package com.sylavel.knewz.frames

import android.content.Context
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.models.base.FrameParams

class HLFrameFactory<T : FrameParams>(
    private val typeKey: String,
    private val type: Class<T>,
    private val makeBlock: (Context, T) -> Frame<T>
) : FrameFactory<T> {

    override fun make(context: Context, params: T): Frame<T> = makeBlock(context, params)

    override fun paramClass(): Class<T> = type

    override fun typeKey(): String = typeKey
}
