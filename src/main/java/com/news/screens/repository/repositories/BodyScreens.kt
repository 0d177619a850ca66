/*
 * Holds the list of screen entries that a body carries.
 */
package com.news.screens.repository.repositories

internal data class BodyScreens (
    val screens: List<ScreenItem>
)
