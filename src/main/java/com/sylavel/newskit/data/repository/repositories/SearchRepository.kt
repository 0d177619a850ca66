/*
 * Gives the Repository of SearchResult values its own type.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.SearchResult

interface SearchRepository : Repository<SearchResult>
