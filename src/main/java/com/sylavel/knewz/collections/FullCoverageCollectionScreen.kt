/*
 * Ties the generic collection screen to full-coverage screen metadata, adding nothing else.
 */
package com.sylavel.knewz.collections

import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen

class FullCoverageCollectionScreen: CollectionScreen<FullCoverageScreenMetadata>()
