/*
 * Moves a persisted screen container beside the top or bottom tab bar, then rewires RelativeLayout
 * rules so the tabs and the main content either make room for it or sit under it. init must run
 * first, because it fills the lateinit fields that every other member reads. The two
 * do…Positioning entry points look up the tab container they need and reset whichever tab bars
 * exist. They then dispatch on the requested position to one of four position methods. Each of
 * those detaches the persisted container and re-adds it to the tab bar's RelativeLayout parent
 * with new rules. It also adjusts the content and, for some positions, the tab container, using
 * params from the private reify helper applied through updateViewLayout.
 */
package com.news.screens.ui.theater.persistedscreen

import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import com.news.screens.R
import com.news.screens.models.base.Theater.PersistedScreenMode
import com.news.screens.models.base.Theater.PersistedScreenPosition
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner.BottomTabsNotFoundException
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner.ConfigurationNotSupportedException
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner.Result
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner.TopTabsNotFoundException
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView
import timber.log.Timber

class PersistedScreenPositionerImpl : PersistedScreenPositioner {

    /**
     * Root of the screen: it is searched for the toolbar and receives most layout updates. It
     * stays unset until init runs, so reading it earlier throws.
     */
    lateinit var rootLayout: ViewGroup
        private set

    lateinit var persistedScreenView: PersistedScreenView
        private set

    /**
     * Must be called before any positioning call. It caches the given view and its root layout.
     */
    override fun init(persistedScreenView: PersistedScreenView) {
        this.persistedScreenView = persistedScreenView
        rootLayout = persistedScreenView.rootLayout
    }

    override fun doTopTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: PersistedScreenPosition,
        persistedScreenMode: PersistedScreenMode,
    ): Result {
        // With no top tabs there is nothing to anchor to, so this fails before any view is
        // touched.
        val topTabsContainer = persistedScreenView.topTabsContainer ?: return Result.Failure(TopTabsNotFoundException())

        // Both bars are reset before the position is checked, so even an unsupported position
        // returns with the tab rules already reset.
        persistedScreenView.bottomTabsContainer?.let { resetBottomTabs(it) }
        resetTopTabs(topTabsContainer)

        val contentViewGroup = contentViewGroup

        // Only the two top-tab positions are handled here. Bottom-tab positions fall to the else
        // branch and fail.
        return when (persistedScreenPosition) {
            PersistedScreenPosition.AboveTopTab -> positionAboveTopTab(
                persistedScreenMode,
                topTabsContainer,
                persistedScreenContainer,
                contentViewGroup,
            )

            PersistedScreenPosition.BelowTopTab -> positionBelowTopTab(
                persistedScreenMode,
                topTabsContainer,
                persistedScreenContainer,
                contentViewGroup,
            )

            else -> Result.Failure(ConfigurationNotSupportedException())
        }
    }

    override fun doBottomTabsPositioning(
        persistedScreenContainer: ViewGroup,
        persistedScreenPosition: PersistedScreenPosition,
        persistedScreenMode: PersistedScreenMode,
    ): Result {
        // With no bottom tabs this fails before any view is touched.
        val bottomTabsContainer = persistedScreenView.bottomTabsContainer ?: return Result.Failure(BottomTabsNotFoundException())

        persistedScreenView.topTabsContainer?.let { resetTopTabs(it) }

        resetBottomTabs(bottomTabsContainer)

        val contentViewGroup = contentViewGroup

        // Mirrors the top-tab dispatch: only AboveBottomTab and BelowBottomTab succeed.
        return when (persistedScreenPosition) {
            PersistedScreenPosition.AboveBottomTab -> positionAboveBottomTabs(
                persistedScreenMode,
                bottomTabsContainer,
                persistedScreenContainer,
                contentViewGroup,
            )

            PersistedScreenPosition.BelowBottomTab -> positionBelowBottomTabs(
                persistedScreenMode,
                bottomTabsContainer,
                persistedScreenContainer,
                contentViewGroup,
            )

            else -> Result.Failure(ConfigurationNotSupportedException())
        }
    }

    override val contentViewGroup: ViewGroup
        get() = persistedScreenView.contentViewGroup

    override fun positionAboveBottomTabs(
        persistedScreenMode: PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup,
    ): Result {
        // The cast throws if the tab bar's parent is not a RelativeLayout, since the ABOVE and
        // BELOW rules below only mean something there.
        val bottomTabsLayout = bottomTabsContainer.parent as RelativeLayout
        // The container has to leave its current parent first, because addView rejects a child
        // that already has one.
        ;(persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)

        val layoutPersistedScreen = persistedScreenContainer.layoutParams.reify<RelativeLayout.LayoutParams>()
        // Stacks the persisted screen directly on top of the bottom tabs.
        layoutPersistedScreen.addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
        bottomTabsLayout.addView(persistedScreenContainer, layoutPersistedScreen)

        val layoutContent = contentViewGroup.layoutParams.reify<RelativeLayout.LayoutParams>()
        // In FIXED mode the content stops at the persisted screen, so nothing is hidden. In any
        // other mode the content reaches down to the tabs, and the persisted screen overlaps its
        // lower edge.
        layoutContent.addRule(
            RelativeLayout.ABOVE,
            if (persistedScreenMode == PersistedScreenMode.FIXED) {
                persistedScreenContainer.id
            } else {
                bottomTabsContainer.id
            },
        )
        // Sets the top edge: below the top tabs when they exist, else below the toolbar, else at
        // the parent's top.
        persistedScreenView.topTabsContainer?.let { topTabsContainer ->
            layoutContent.addRule(RelativeLayout.BELOW, topTabsContainer.id)
        } ?: run {
            if (topAnchorView is Toolbar) {
                layoutContent.addRule(RelativeLayout.BELOW, topAnchorView.id)
            } else {
                layoutContent.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
        }
        rootLayout.updateViewLayout(contentViewGroup, layoutContent)

        return Result.Success()
    }

    override fun positionAboveTopTab(
        persistedScreenMode: PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup,
    ): Result {
        val topTabsLayout = topTabsContainer.parent as RelativeLayout
        ;(persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)

        val layoutPersistedScreen = persistedScreenContainer.layoutParams.reify<RelativeLayout.LayoutParams>()
        // The persisted screen takes the top slot: under the toolbar when one is found, otherwise
        // at the top of the parent.
        if (topAnchorView is Toolbar) {
            layoutPersistedScreen.addRule(RelativeLayout.BELOW, topAnchorView.id)
        } else {
            layoutPersistedScreen.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        }
        topTabsLayout.addView(persistedScreenContainer, layoutPersistedScreen)

        val layoutTabs = topTabsContainer.layoutParams.reify<RelativeLayout.LayoutParams>()
        // FIXED pushes the tabs below the persisted screen. Otherwise ALIGN_TOP gives the tabs the
        // same top edge, so the two overlap.
        if (persistedScreenMode == PersistedScreenMode.FIXED) {
            layoutTabs.addRule(RelativeLayout.BELOW, persistedScreenContainer.id)
        } else {
            layoutTabs.addRule(RelativeLayout.ALIGN_TOP, persistedScreenContainer.id)
        }
        rootLayout.updateViewLayout(topTabsContainer, layoutTabs)

        // The content is updated through its own parent, which the cast requires to be a
        // RelativeLayout.
        val contentViewParent = contentViewGroup.parent as RelativeLayout
        val layoutContent = contentViewGroup.layoutParams.reify<RelativeLayout.LayoutParams>()
        // The content sits below the top tabs and above the bottom tabs. When there are no bottom
        // tabs it reaches the parent's bottom instead.
        layoutContent.addRule(RelativeLayout.BELOW, topTabsContainer.id)
        persistedScreenView.bottomTabsContainer?.let { bottomTabsContainer ->
            layoutContent.addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
        } ?: layoutContent.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        contentViewParent.updateViewLayout(contentViewGroup, layoutContent)

        return Result.Success()
    }

    override fun positionBelowBottomTabs(
        persistedScreenMode: PersistedScreenMode,
        bottomTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup,
    ): Result {
        val bottomTabsLayout = bottomTabsContainer.parent as RelativeLayout
        ;(persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)

        val layoutPersistedScreen = persistedScreenContainer.layoutParams.reify<RelativeLayout.LayoutParams>()
        // Pins the persisted screen to the very bottom of the tab bar's parent.
        layoutPersistedScreen.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        bottomTabsLayout.addView(persistedScreenContainer, layoutPersistedScreen)

        val layoutTabs = bottomTabsContainer.layoutParams.reify<RelativeLayout.LayoutParams>()
        // FIXED lifts the tabs above the persisted screen. Otherwise the two share a bottom edge,
        // and the persisted screen is raised one unit over the tabs so it draws on top; for
        // example, tabs at elevation 4f give the screen 5f.
        if (persistedScreenMode == PersistedScreenMode.FIXED) {
            layoutTabs.addRule(RelativeLayout.ABOVE, persistedScreenContainer.id)
        } else {
            layoutTabs.addRule(RelativeLayout.ALIGN_BOTTOM, persistedScreenContainer.id)
            persistedScreenContainer.elevation = bottomTabsContainer.elevation + 1f
        }
        rootLayout.updateViewLayout(bottomTabsContainer, layoutTabs)

        val layoutContent = contentViewGroup.layoutParams.reify<RelativeLayout.LayoutParams>()
        layoutContent.addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
        // With no top tabs the content goes below topAnchorView. That is the toolbar or, when none
        // is found, the root layout's own id.
        layoutContent.addRule(RelativeLayout.BELOW, persistedScreenView.topTabsContainer?.id ?: topAnchorView.id)
        rootLayout.updateViewLayout(contentViewGroup, layoutContent)

        return Result.Success()
    }

    override fun positionBelowTopTab(
        persistedScreenMode: PersistedScreenMode,
        topTabsContainer: ViewGroup,
        persistedScreenContainer: ViewGroup,
        contentViewGroup: ViewGroup,
    ): Result {
        val topTabsLayout = topTabsContainer.parent as RelativeLayout
        ;(persistedScreenContainer.parent as ViewGroup).removeView(persistedScreenContainer)

        val layoutPersistedScreen = persistedScreenContainer.layoutParams.reify<RelativeLayout.LayoutParams>()
        // Hangs the persisted screen directly below the top tabs.
        layoutPersistedScreen.addRule(RelativeLayout.BELOW, topTabsContainer.id)
        topTabsLayout.addView(persistedScreenContainer, layoutPersistedScreen)

        val contentViewParent = contentViewGroup.parent as RelativeLayout
        val layoutContent = contentViewGroup.layoutParams.reify<RelativeLayout.LayoutParams>()
        // FIXED keeps the content below the persisted screen. Otherwise the content starts right
        // under the tabs, and the persisted screen overlaps its top.
        if (persistedScreenMode == PersistedScreenMode.FIXED) {
            layoutContent.addRule(RelativeLayout.BELOW, persistedScreenContainer.id)
        } else {
            layoutContent.addRule(RelativeLayout.BELOW, topTabsContainer.id)
        }
        // Sets the bottom edge: above the bottom tabs, or at the parent's bottom when there are
        // none.
        persistedScreenView.bottomTabsContainer?.let { bottomTabsContainer ->
            layoutContent.addRule(RelativeLayout.ABOVE, bottomTabsContainer.id)
        } ?: layoutContent.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        contentViewParent.updateViewLayout(contentViewGroup, layoutContent)

        return Result.Success()
    }

    /**
     * Pins the bottom tabs to the parent's bottom. Both entry points call this before positioning.
     */
    override fun resetBottomTabs(bottomTabsContainer: ViewGroup) {
        val layoutBottomTabs = bottomTabsContainer.layoutParams.reify<RelativeLayout.LayoutParams>()
        layoutBottomTabs.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        rootLayout.updateViewLayout(bottomTabsContainer, layoutBottomTabs)
    }

    /**
     * Anchors the top tabs below the view with id R.id.toolbar, or to the parent's top when no
     * such view is found. Unlike resetBottomTabs, it applies the params through the tabs' own
     * parent rather than rootLayout.
     */
    override fun resetTopTabs(topTabsContainer: ViewGroup) {
        val topTabsParent = topTabsContainer.parent as ViewGroup
        val layoutTopTabs = topTabsContainer.layoutParams.reify<RelativeLayout.LayoutParams>()

        rootLayout.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            layoutTopTabs.addRule(RelativeLayout.BELOW, toolbar.id)
        } ?: layoutTopTabs.addRule(RelativeLayout.ALIGN_PARENT_TOP)

        topTabsParent.updateViewLayout(topTabsContainer, layoutTopTabs)
    }

    /**
     * Looked up on every access, so it follows the current view tree: the toolbar when present,
     * else the root layout itself.
     */
    override val topAnchorView: ViewGroup
        get() = rootLayout.findViewById<Toolbar>(R.id.toolbar) ?: rootLayout
}

/**
 * Copies these layout params into a new [T] through its single-argument constructor,
 * falling back to casting the original params when no such constructor is available.
 */
private inline fun <reified T : ViewGroup.LayoutParams> ViewGroup.LayoutParams?.reify(): T =
    T::class.constructors.firstOrNull { it.parameters.size == 1 }?.call(this)
        ?: run {
            Timber.e("Could not reify LayoutParams. LayoutParams have not been changed.")
            // On this path the caller gets the view's existing params object, so the rules it adds
            // go straight onto it. A null receiver or params of another type make this cast throw.
            this as T
        }
