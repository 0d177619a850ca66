/*
 * A screen entry with a required id and an optional Modifier, which defaults to null.
 */
package com.news.screens.repository.repositories

internal data class ScreenItem (
    val modifier: Modifier? = null,
    val id: String
)
