package com.news.screens.ui.theater.fragment.error

import androidx.fragment.app.Fragment

/**
 * Shows a theater fragment's loading errors to the user.
 */
interface TheaterErrorHandler {

    fun show(fragment: Fragment, message: String)
}
