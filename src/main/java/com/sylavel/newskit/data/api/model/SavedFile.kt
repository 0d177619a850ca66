package com.sylavel.newskit.data.api.model

import java.io.File
import java.io.Serializable

/**
 * A downloaded file: the url it came from and where it is stored on the device.
 */
open class SavedFile : Serializable {
    var url: String? = null
    var localFile: File? = null

    constructor()

    constructor(url: String, localFile: File) {
        this.url = url
        this.localFile = localFile
    }

    constructor(from: SavedFile) {
        url = from.url
        localFile = from.localFile
    }
}
