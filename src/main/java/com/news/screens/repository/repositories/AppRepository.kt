package com.news.screens.repository.repositories

import com.news.screens.models.base.App
import com.news.screens.repository.Repository

/**
 * App Repository
 * Provides a method to retrieve an [App]
 */
interface AppRepository : Repository<App<*>>
