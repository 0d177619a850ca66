/*
 * Holds an optional list of FilterItem entries; null when no filters are given.
 */
package com.news.screens.repository.repositories

data class Modifier (
    val filters: List<FilterItem>? = null
)
