/*
 * Maps TheaterFragmentParams.Simple to SimpleTheaterViewModel for TheaterViewModelFactoryProvider,
 * which picks this entry when paramType equals the params' exact class. The four constructor
 * values are held and bundled into a new TheaterViewModel.Injected on every createViewModel call.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.SKAppConfig
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.SimpleTheaterViewModel
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import kotlin.reflect.KClass

open class SimpleTheaterViewModelEntry(
    val appConfig: SKAppConfig,
    val appRepository: AppRepository,
    val theaterRepository: TheaterRepository,
    val requestParamsBuilder: RequestParamsBuilder
) : TheaterViewModelEntry() {

    /**
     * A subclass of Simple does not match this key, since the provider compares classes with ==.
     */
    override val paramType: KClass<out TheaterFragmentParams>
        get() = TheaterFragmentParams.Simple::class

    override val viewModelType: KClass<out TheaterViewModel>
        get() = SimpleTheaterViewModel::class

    /**
     * Casting to Simple throws for any other params type. Each call creates both a new Injected
     * bundle and a new view model.
     */
    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel =
        SimpleTheaterViewModel(
            TheaterViewModel.Injected(appConfig, appRepository, theaterRepository, requestParamsBuilder),
            params as TheaterFragmentParams.Simple
        )
}
