package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import kotlin.reflect.KClass

/**
 * Creates the view model of one kind of screen fragment params.
 */
abstract class ScreenViewModelEntry {
    abstract val paramType: KClass<out ScreenFragmentParams>

    abstract val viewModelType: KClass<out ScreenViewModel>

    abstract fun createViewModel(params: ScreenFragmentParams): ScreenViewModel
}
