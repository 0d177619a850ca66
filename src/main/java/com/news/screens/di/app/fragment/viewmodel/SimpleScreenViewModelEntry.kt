/*
 * Maps ScreenFragmentParams.Simple to SimpleScreenViewModel. The factory provider matches
 * paramType against the params' exact class, then createViewModel casts the params and builds the
 * view model with the held BarStyleApplier.
 */
package com.news.screens.di.app.fragment.viewmodel

import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.news.screens.ui.screen.fragment.viewmodel.ScreenViewModel
import com.news.screens.ui.screen.fragment.viewmodel.SimpleScreenViewModel
import kotlin.reflect.KClass

open class SimpleScreenViewModelEntry(val barStyleApplier: BarStyleApplier) : ScreenViewModelEntry() {

    override val paramType: KClass<out ScreenFragmentParams>
        get() = ScreenFragmentParams.Simple::class

    override val viewModelType: KClass<out ScreenViewModel>
        get() = SimpleScreenViewModel::class

    /**
     * The cast throws ClassCastException for other params. Calls routed through
     * ScreenViewModelFactoryProvider cannot reach here with them, because it compares classes
     * exactly.
     */
    override fun createViewModel(params: ScreenFragmentParams): ScreenViewModel =
        SimpleScreenViewModel(params as ScreenFragmentParams.Simple, barStyleApplier)
}
