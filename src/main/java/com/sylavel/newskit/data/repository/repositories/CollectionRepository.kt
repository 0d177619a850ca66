/*
 * Declares the repository contract for Collection items, adding no members.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Collection

interface CollectionRepository : Repository<Collection>
