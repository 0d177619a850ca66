/*
 * Carries one AppRepository as a single data-class value.
 */
package com.sylavel.knewz.di

import com.news.screens.repository.repositories.AppRepository

data class AppProviderWrapper(
    val repository: AppRepository
)
