/*
 * A single property/value pair used as a filter within a Modifier.
 */
package com.news.screens.repository.repositories

data class FilterItem (
    val property: String,
    val value: String
)
