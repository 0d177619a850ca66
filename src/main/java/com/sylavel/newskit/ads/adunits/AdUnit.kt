/*
 * Serializable ad unit with nullable name and size; the copy constructor duplicates both fields.
 */
package com.sylavel.newskit.ads.adunits

import java.io.Serializable

open class AdUnit() : Serializable {
    var name : String? = null
    var size : String? = null
    constructor(from : AdUnit) : this(){
        name = from.name
        size = from.size
    }
}
