/*
 * Builds CollectionScreenViewModel for CollectionParams the same way as the article entry, but its
 * Injected bundle holds only the text scale cycler and the base class's bar style applier.
 */
package com.sylavel.newskit.di.app.fragment.viewmodel

import com.news.screens.di.app.fragment.viewmodel.SimpleScreenViewModelEntry
import com.news.screens.ui.misc.TextScaleCycler
import com.news.screens.ui.screen.fragment.BarStyleApplier
import com.news.screens.ui.screen.fragment.ScreenFragmentParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionParams
import com.sylavel.newskit.ui.collection.screen.fragment.CollectionScreenViewModel

import kotlin.reflect.KClass

open class CollectionScreenViewModelEntry(
        val textScaleCycler: TextScaleCycler,
        barStyleApplier: BarStyleApplier
) : SimpleScreenViewModelEntry(barStyleApplier) {

    override val paramType: KClass<out CollectionParams>
        get() = CollectionParams::class

    override val viewModelType: KClass<out CollectionScreenViewModel>
        get() = CollectionScreenViewModel::class

    override fun createViewModel(params: ScreenFragmentParams): CollectionScreenViewModel {
        // Params of any other type fail here with ClassCastException; afterwards params is
        // smart-cast to CollectionParams.
        params as CollectionParams
        val injected = CollectionScreenViewModel.Injected(
                textScaleCycler,
                barStyleApplier
        )
        // A new view model is constructed on each call.
        return CollectionScreenViewModel(injected, params)
    }
}
