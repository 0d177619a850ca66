package com.news.screens.di.app.fragment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.news.screens.ui.screen.fragment.ScreenFragmentParams

/**
 * Picks the entry registered for the exact class of the params. With several entries for one
 * class, the last one in the set wins.
 */
open class ScreenViewModelFactoryProvider(private val entries: Set<ScreenViewModelEntry>) {

    open fun get(params: ScreenFragmentParams): ViewModelProvider.Factory {
        val entry = entries.lastOrNull { it.paramType == params::class }
            ?: throw IllegalArgumentException("No ScreenViewModelEntry for ${params::class.java.name}")
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = entry.createViewModel(params) as T
        }
    }
}
