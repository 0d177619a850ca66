/*
 * Base for frames that hold other frames and report the screen IDs those frames own.
 */
package com.sylavel.newskit.data.api.model

import com.news.screens.frames.ScreenOwner
import com.news.screens.models.base.FrameParams

abstract class ContainerFrameParams : FrameParams, ScreenOwner {

    protected abstract val childFrames: List<FrameParams>

    constructor() : super()
    constructor(from: ContainerFrameParams) : super(from)

    /**
     * Children that are not ScreenOwners add nothing and duplicates collapse, so children owning
     * {a, b} and {b} give {a, b}.
     */
    override fun getScreenIds(): Set<String> = childFrames
            .flatMap { (it as? ScreenOwner)?.getScreenIds() ?: emptySet() }.toSet()
}
