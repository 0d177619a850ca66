/*
 * Theater result that holds FilterCollection screens; it is Serializable because the repository
 * persists it to disk and reads it back.
 */
package com.sylavel.knewz.collections

import com.sylavel.newskit.data.screens.newskit.metadata.CollectionTheaterMetadata
import com.sylavel.newskit.data.screens.newskit.theater.BaseCollectionTheater
import java.io.Serializable

class FilterCollectionResult() : BaseCollectionTheater<FilterCollection, CollectionTheaterMetadata>(), Serializable
