package com.news.screens.ui.theater.persistedscreen

import com.news.screens.di.HasScreenKitTheaterComponent
import com.news.screens.models.base.Theater.PersistedScreenPosition
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenPositioner
import com.news.screens.ui.theater.persistedscreen.position.PersistedScreenView

/**
 * Moves a theater's persisted screen container to the place its [PersistedScreenConfig] names,
 * through the [PersistedScreenPositioner] of the theater's component.
 */
open class PersistedScreenPresenter(
    val view: PersistedScreenView,
    theaterComponentOwner: HasScreenKitTheaterComponent
) {

    protected val injected = PersistedScreenPresenterInjected().also {
        theaterComponentOwner.theaterSubcomponent.inject(it)
    }

    protected val persistedScreenPositioner: PersistedScreenPositioner
        get() = injected.persistedScreenPositioner

    /**
     * Top positions are laid out against the top tabs, bottom positions against the bottom tabs.
     *
     * @return the positioner's result, or a Failure when the view has no persisted screen container
     */
    open fun movePersistedScreenByConfig(config: PersistedScreenConfig): PersistedScreenPositioner.Result {
        val container = view.persistedScreenContainer
            ?: return PersistedScreenPositioner.Result.Failure(
                PersistedScreenPositioner.ConfigurationNotSupportedException("No persisted screen container found")
            )

        persistedScreenPositioner.init(view)

        return when (config.position) {
            PersistedScreenPosition.AboveTopTab,
            PersistedScreenPosition.BelowTopTab ->
                persistedScreenPositioner.doTopTabsPositioning(container, config.position, config.mode)

            PersistedScreenPosition.AboveBottomTab,
            PersistedScreenPosition.BelowBottomTab ->
                persistedScreenPositioner.doBottomTabsPositioning(container, config.position, config.mode)

            else -> PersistedScreenPositioner.Result.Failure(
                PersistedScreenPositioner.ConfigurationNotSupportedException()
            )
        }
    }
}
