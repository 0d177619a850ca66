/*
 * Dagger module that puts the built-in view-model entries into two multibound sets and wraps each
 * set in a factory provider. The Empty and Simple screen entries each take the injected
 * BarStyleApplier. The Simple theater entry takes the config, both repositories and the request
 * builder. Dagger gathers every @IntoSet contribution of the same type across the component into
 * one set before either provider is built.
 */
package com.news.screens.di.app.fragment

import com.news.screens.SKAppConfig
import com.news.screens.di.app.fragment.viewmodel.EmptyScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.ScreenViewModelFactoryProvider
import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.SimpleTheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelEntry
import com.news.screens.di.app.fragment.viewmodel.TheaterViewModelFactoryProvider
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.screen.fragment.BarStyleApplier
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * View models of the fragment-hosted screens and theaters. Apps add entries to the two sets for
 * their own fragment params.
 */
@Module
class FragmentsModule {

    @Provides
    @IntoSet
    fun providesEmptyScreenViewModelEntry(barStyleApplier: BarStyleApplier): ScreenViewModelEntry =
        EmptyScreenViewModelEntry(barStyleApplier)

    @Provides
    @IntoSet
    fun providesSimpleScreenViewModelEntry(barStyleApplier: BarStyleApplier): ScreenViewModelEntry =
        SimpleScreenViewModelEntry(barStyleApplier)

    /**
     * No params type is checked here; a missing or mismatched entry shows up only when a provider
     * is asked for a params class that no entry matches.
     */
    @Provides
    @IntoSet
    fun providesSimpleTheaterViewModelEntry(
        appConfig: SKAppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
    ): TheaterViewModelEntry = SimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder)

    @Provides
    fun providesScreenViewModelFactoryProvider(entries: @JvmSuppressWildcards Set<ScreenViewModelEntry>): ScreenViewModelFactoryProvider =
        ScreenViewModelFactoryProvider(entries)

    /**
     * Same wildcard suppression for the theater set; entries are chosen later, per lookup, by
     * exact params class.
     */
    @Provides
    fun providesTheaterViewModelFactoryProvider(entries: @JvmSuppressWildcards Set<TheaterViewModelEntry>): TheaterViewModelFactoryProvider =
        TheaterViewModelFactoryProvider(entries)
}
