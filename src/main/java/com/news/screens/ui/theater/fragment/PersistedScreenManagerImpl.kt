package com.news.screens.ui.theater.fragment

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewpager.widget.ViewPager
import com.news.screens.R
import com.news.screens.models.base.App
import com.news.screens.models.base.Screen
import com.news.screens.models.base.Theater
import com.news.screens.ui.misc.ChildPersistedScreenFragment
import com.news.screens.ui.misc.PersistedScreenFragment
import com.news.screens.ui.misc.withArguments
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel

open class PersistedScreenManagerImpl : PersistedScreenManager {

    /* Override methods ==================================================================== */

    /**
     * return the persisted screen TAG
     */
    override val tag get() = PersistedScreenFragment.TAG

    /**
     * Create and return a [ChildPersistedScreenFragment]
     *
     * @return [ChildPersistedScreenFragment]
     */
    override fun createChildPersistedScreenFragment() =
        ChildPersistedScreenFragment()

    /**
     * create and return a [PersistedScreenFragment] with the matching params
     *
     * @return [PersistedScreenFragment]
     */
    override fun createPersistedScreenFragment(
        app: App<*>,
        theater: Theater<*, *>,
        screen: Screen<*>
    ) = PersistedScreenFragment().withArguments(app, theater, screen)

    /**
     * return a [FrameLayout] container
     * 1. Setup a container inside the root view
     * 2. If a [persistedScreen] is provided ->
     *    update the view pager layout params according to its mode
     *
     * @param rootView the parent ViewGroup to add the container to
     * @param persistedScreen the params describing the inner components
     *
     * @return [FrameLayout]
     */
    override fun getContainer(
        rootView: ViewGroup,
        persistedScreen: TheaterViewModel.PersistedScreen?
    ) = setupContainer(rootView).also { container ->
        persistedScreen?.let {
            // Only a pager with ConstraintLayout params is adjusted. Any other params leave the
            // mode without effect, though the container is still created.
            getViewPagerLayoutParams(rootView)?.let { viewPagerLayoutParams ->
                viewPagerLayoutParams.setupScreenMode(it, container)
            }
            // Requests a layout pass so that the changed pager constraints take effect.
            rootView.requestLayout()
        }
    }

    /* Methods  ============================================================================ */

    /**
     * Return the layout params of the view pager with the id [R.id.screenPager] from [BaseTheaterFragment]
     *
     * @param rootView the ViewGroup to look for the id in
     *
     * @return [ConstraintLayout.LayoutParams] or null if the view pager has other layout params
     */
    protected open fun getViewPagerLayoutParams(rootView: ViewGroup) =
        rootView.findViewById<ViewPager>(R.id.screenPager)?.layoutParams as? ConstraintLayout.LayoutParams

    /**
     * Setup a container with the id [R.id.persisted_screen_container].
     * 1. Try getting the container if already exists.
     * 2. If not exists: create it and add it to the passed [ViewGroup]
     *
     * @param rootView the parent ViewGroup to add the container to
     *
     * @return [FrameLayout]
     */
    protected open fun setupContainer(rootView: ViewGroup) =
        rootView.findViewById<FrameLayout>(R.id.persisted_screen_container)
            ?: FrameLayout(rootView.context).also {
                // Reusing this id lets setupContainer find the container on later calls instead of
                // adding a second one.
                it.id = R.id.persisted_screen_container
                // Full width, content height, pinned to the left, right and bottom of the parent.
                it.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                ).also { layoutParams ->
                    layoutParams.leftToLeft = ConstraintSet.PARENT_ID
                    layoutParams.rightToRight = ConstraintSet.PARENT_ID
                    layoutParams.bottomToBottom = ConstraintSet.PARENT_ID
                }
                // Added as the last child, so the container is drawn above the pager. OVERLAY mode
                // relies on this.
                rootView.addView(it)
            }

    /**
     * Configure the layout params based on the [persistedScreen] mode.
     * * FIXED       -> [R.id.screenPager] from [BaseTheaterFragment] ends above the container
     * * OVERLAY     -> [R.id.screenPager] from [BaseTheaterFragment] reaches the bottom of the parent, under the container
     * * else        -> Nothing
     *
     * @param persistedScreen the params describing the inner components
     * @param container the container of the persisted screen
     */
    protected open fun ConstraintLayout.LayoutParams.setupScreenMode(
        persistedScreen: TheaterViewModel.PersistedScreen,
        container: FrameLayout
    ) {
        // Modes other than FIXED and OVERLAY leave the constraints as they were, including any set
        // by an earlier call.
        when (persistedScreen.mode) {
            Theater.PersistedScreenMode.FIXED -> {
                // The old bottom constraint is cleared so the pager ends at the container's top
                // instead of being bound to two bottom anchors.
                bottomToTop = container.id
                bottomToBottom = ConstraintSet.UNSET
            }
            Theater.PersistedScreenMode.OVERLAY -> {
                // The pager extends to the parent's bottom and sits under the container.
                bottomToTop = ConstraintSet.UNSET
                bottomToBottom = ConstraintSet.PARENT_ID
            }
            else -> Unit
        }
    }
}
