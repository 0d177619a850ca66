/*
 * Ties the generic collection screen to filter screen metadata, adding nothing else.
 */
package com.sylavel.knewz.collections

import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

class FilterCollection: CollectionScreen<FilterCollectionScreenMetadata>()
