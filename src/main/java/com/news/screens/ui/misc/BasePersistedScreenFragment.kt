package com.news.screens.ui.misc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.annimon.stream.Optional
import com.news.screens.models.base.App
import com.news.screens.models.base.ContainerParams
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.models.styles.BarStyle
import com.news.screens.ui.container.Container
import com.news.screens.ui.layoutmanager.BasicRecyclerViewStrategy
import com.news.screens.ui.layoutmanager.FramesLayoutManager
import com.news.screens.ui.transform.ContainerMapper
import com.news.screens.ui.transform.DataTransforms
import androidx.fragment.app.Fragment

/**
 * A base fragment used for displaying a screen.
 *
 * Returned value from [createScreenView] can be used to display screen views outside of a theater.
 *
 * @see ContainerParams For defining params of view
 * @see ContainerMapper For logic for mapping from `params` -> view
 */
open class BasePersistedScreenFragment : Fragment() {

    /**
     * Instance of [ContainerMapper] responsible for mapping from [Screen] -> [ContainerParams]
     *
     * @see createScreenView
     */
    protected open val containerMapper = ContainerMapper<Screen<*>>()

    /**
     * Manually create the view for screen.
     *
     * @param[inflater] Used for context
     * @param[app] [App] instance
     * @param[theater] [Theater] instance
     * @param[screen] [Screen] instance
     *
     * @return Root screen view to be returned to where ever intended
     */
    protected open fun createScreenView(inflater: LayoutInflater, app: App<*>, theater: Theater<*, *>, screen: Screen<*>): View {
        // Create params for screen
        val params: ContainerParams = containerMapper.map(screen, theater, app)

        val context = inflater.context
        val frames = DataTransforms(context).paramsToFrames(params.frames)
        // A missing theme gives an empty style list rather than null.
        val barStyles: List<BarStyle> = app.theme?.barStyles ?: listOf()

        // Create view
        return Container(inflater.context, params, frames, barStyles, Optional.of(RecyclerViewStrategy())).apply {
            // Full width, but height follows the content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    protected class RecyclerViewStrategy: BasicRecyclerViewStrategy() {
        override fun getLayoutManager(context: Context): FramesLayoutManager {
            return ContainerFrameLayoutManager(context)
        }
    }

    protected class ContainerFrameLayoutManager(context: Context): FramesLayoutManager(context) {

        /**
         * Auto-measure lets the list measure its children, so it can honour the WRAP_CONTENT
         * height set on the container.
         */
        override fun isAutoMeasureEnabled(): Boolean {
            return true
        }

        override fun canScrollHorizontally(): Boolean { return false }

        override fun canScrollVertically(): Boolean { return false }

        // Report the largest possible height
        override fun getHeight(): Int {
            // Together with wrap-content height and no vertical scrolling, this gives the frames
            // unbounded room, so the container can size to all of them.
            return Integer.MAX_VALUE
        }

    }

    /**
     * Fragment still holds the view here; it is cleared only after onDestroyView returns. The safe
     * cast makes this a no-op when no Container view exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Notify on will destroy
        (view as? Container)?.willDestroy()

    }

    /**
     * Lifecycle events map to Container callbacks. A null view, as ChildPersistedScreenFragment
     * can return, is skipped.
     */
    override fun onPause() {
        super.onPause()

        (view as? Container)?.willDisappear()
    }

    override fun onResume() {
        super.onResume()

        (view as? Container)?.willAppear()
    }
}
