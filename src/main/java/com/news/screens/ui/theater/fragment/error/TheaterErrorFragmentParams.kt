/*
 * Serializable error params: Simple holds a message, while Custom holds no data.
 */
package com.news.screens.ui.theater.fragment.error

import java.io.Serializable

sealed class TheaterErrorFragmentParams : Serializable {
    open class Simple(
        val message: String
    ) : TheaterErrorFragmentParams()

    open class Custom : TheaterErrorFragmentParams()
}
