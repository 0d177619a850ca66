package com.sylavel.newskit.extensions

import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.Action
import com.news.screens.models.base.Addition
import com.news.screens.models.base.Theater
import com.news.screens.util.TypeRegistry

/**
 * Each registration hook has an empty default body, so an extension overrides only the hooks for
 * the types it adds. Any hook left as it is leaves its registry unchanged.
 */
interface NewskitExtension {

    /**
     * This should be used to register actions if new action types implemented in this module
     * @param registry TypeRegistry instance to add actions
     */
    fun registerActions(registry: TypeRegistry<Action>) {}

    /**
     * This should be used to register theaters if new theaters are implemented in this module
     * @param registry TypeRegistry instance to add theaters
     */
    fun registerTheaters(registry: TypeRegistry<Theater<*, *>>) {}

    /**
     * This should be used to register additions if new additions are implemented in this module
     * @param registry TypeRegistry instance to add additions
     */
    fun registerAdditions(registry: TypeRegistry<Addition>) {}

    /**
     * This should be used to register frames if new frames are implemented in this module
     * @param registry FrameRegistry instance to add frames
     */
    fun registerFrames(registry: FrameRegistry) {}

}
