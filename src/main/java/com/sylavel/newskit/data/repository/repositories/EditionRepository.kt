/*
 * Declares the repository contract for Edition items, adding no members.
 */
package com.sylavel.newskit.data.repository.repositories

import com.news.screens.repository.Repository
import com.sylavel.newskit.data.api.model.Edition

interface EditionRepository : Repository<Edition>
