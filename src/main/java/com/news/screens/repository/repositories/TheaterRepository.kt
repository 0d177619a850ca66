package com.news.screens.repository.repositories

import com.news.screens.models.base.Theater
import com.news.screens.repository.Repository

/**
 * Theater Repository
 * Provides a method to retrieve a [Theater]
 */
interface TheaterRepository : Repository<Theater<*, *>>
