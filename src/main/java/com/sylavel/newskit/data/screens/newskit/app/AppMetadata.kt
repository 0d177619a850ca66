package com.sylavel.newskit.data.screens.newskit.app

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * An [AppMetadata] model, holding app-level definitions such as the name,
 * the default theaters and the home theater.
 */
open class AppMetadata : Serializable {

    /**
     * Value of the "object" Json key.
     */
    @SerializedName("object")
    var obj: String? = null

    /**
     * App name.
     */
    var name: String? = null

    /**
     * ID of the Theater used by default for articles.
     */
    var defaultArticleTheater: String? = null

    /**
     * ID of the Theater used by default for collections.
     */
    var defaultCollectionTheater: String? = null

    /**
     * ID of the Theater whose collections are used as the app's menu items.
     */
    var homeTheater: String? = null

    /**
     * A no-argument constructor lets Gson create the object before filling fields from the Json
     * keys.
     */
    constructor()

    /**
     * All fields are immutable Strings, so sharing them keeps the copy independent of the source.
     */
    constructor(from: AppMetadata) {
        obj = from.obj
        name = from.name
        defaultArticleTheater = from.defaultArticleTheater
        defaultCollectionTheater = from.defaultCollectionTheater
        homeTheater = from.homeTheater
    }

}
