package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.theater.fragment.TheaterFragmentParams
import com.news.screens.ui.theater.fragment.viewmodel.TheaterViewModel
import kotlin.reflect.KClass

/**
 * Creates the view model of one kind of theater fragment params.
 */
abstract class TheaterViewModelEntry {
    abstract val paramType: KClass<out TheaterFragmentParams>

    abstract val viewModelType: KClass<out TheaterViewModel>

    abstract fun createViewModel(params: TheaterFragmentParams): TheaterViewModel
}
