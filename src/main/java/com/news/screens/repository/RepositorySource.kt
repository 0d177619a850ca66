package com.news.screens.repository

/**
 * Where a repository should take its data from.
 */
sealed class RepositorySource {
    /**
     * Default source for obtain, so every get call requests it.
     */
    object FreshData : RepositorySource()

    object LocalDataFirst : RepositorySource()

    object OnlyLocalData: RepositorySource()
}
