/*
 * Filter screen metadata adding a collection id (null by default) and page size (0 by default),
 * both settable only inside the class.
 */
package com.sylavel.knewz.collections

import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata

class FilterCollectionScreenMetadata : CollectionScreenMetadata() {
    var collectionId: String? = null
        private set

    var pageSize: Int = 0
        private set
}
