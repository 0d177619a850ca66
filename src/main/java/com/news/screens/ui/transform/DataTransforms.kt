package com.news.screens.ui.transform

import android.content.Context
import com.news.screens.ScreensApp
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameRegistry
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.container.Container
import timber.log.Timber
import javax.inject.Inject

/**
 * Turns parsed data into views: frame params into [Frame]s through the factories registered in
 * the [FrameRegistry], and container params into a [Container].
 *
 * The application context must be a [ScreensApp]; the registry is injected on construction.
 */
open class DataTransforms(val context: Context) {

    @Inject
    lateinit var frameRegistry: FrameRegistry

    init {
        (context.applicationContext as ScreensApp).screensComponent().inject(this)
    }

    /**
     * Params without a registered factory are left out, so one unknown frame type does not stop
     * the rest of the screen from showing.
     */
    open fun paramsToFrames(params: List<FrameParams>): List<Frame<*>> =
        params.mapNotNull { paramsToFrame(it) }

    open fun paramsToFrame(params: FrameParams): Frame<*>? {
        val factory = findFactory(params)
        if (factory == null) {
            Timber.w("No frame factory registered for %s (type %s)", params.javaClass.name, params.type)
            return null
        }
        @Suppress("UNCHECKED_CAST")
        return (factory as FrameFactory<FrameParams>).make(context, params)
    }

    /**
     * The factory whose param class is exactly the params' class; failing that, the one registered
     * under the params' type key.
     */
    protected open fun findFactory(params: FrameParams): FrameFactory<*>? {
        val factories = frameRegistry.factories
        return factories.values.firstOrNull { it.first.paramClass() == params.javaClass }?.first
            ?: params.type?.let { factories[it]?.first }
    }

    open fun dataContainerToViewContainer(containerParams: ContainerParams, barStyles: List<BarStyle>): Container =
        Container(context, containerParams, paramsToFrames(containerParams.frames), barStyles)
}
