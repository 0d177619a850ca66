/*
 * Builds the theater view model for NewskitTheaterFragmentSimple params and leaves its four
 * dependencies to the base SimpleTheaterViewModelEntry. createViewModel reads those dependencies
 * back from the base class, wraps them in TheaterViewModel.Injected and constructs
 * NewskitSimpleTheaterViewModel.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleTheaterViewModelEntry
import com.news.screens.repository.network.RequestParamsBuilder
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.repository.repositories.TheaterRepository
import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.ui.fragment.NewskitSimpleTheaterViewModel
import com.sylavel.newskit.ui.fragment.NewskitTheaterFragmentSimple

import kotlin.reflect.KClass

/**
 * The constructor parameters are not properties here; they are forwarded to the base class, which
 * exposes the values that createViewModel uses.
 */
open class NewskitSimpleTheaterViewModelEntry(
        appConfig: NKAppConfig,
        appRepository: AppRepository,
        theaterRepository: TheaterRepository,
        requestParamsBuilder: RequestParamsBuilder
) : SimpleTheaterViewModelEntry(appConfig, appRepository, theaterRepository, requestParamsBuilder) {

    override val paramType: KClass<out NewskitTheaterFragmentSimple>
        get() = NewskitTheaterFragmentSimple::class

    override val viewModelType: KClass<out NewskitSimpleTheaterViewModel>
        get() = NewskitSimpleTheaterViewModel::class

    override fun createViewModel(params: TheaterFragmentParams): TheaterViewModel {
        // Other TheaterFragmentParams types throw ClassCastException here; afterwards params is
        // smart-cast to NewskitTheaterFragmentSimple.
        params as NewskitTheaterFragmentSimple
        val injected = TheaterViewModel.Injected(
                appConfig,
                appRepository,
                theaterRepository,
                requestParamsBuilder
        )
        return NewskitSimpleTheaterViewModel(injected, params)
    }
}
