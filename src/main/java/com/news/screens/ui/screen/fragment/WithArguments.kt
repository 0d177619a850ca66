package com.news.screens.ui.screen.fragment

import androidx.core.os.bundleOf

/**
 * Create a screen fragment with params
 *
 * @param params the screen parameters, read back by [BaseContainerScreenFragment.getParams]
 */
fun BaseContainerScreenFragment.withArguments(params: ScreenFragmentParams) = apply {
    arguments = bundleOf(BaseContainerScreenFragment.ARG_SCREEN_FRAGMENT_PARAMS to params)
}
