package com.news.screens.models.base

import java.io.Serializable

/**
 * A key/value filter (for example key "tag", value "sport"). Two filters are equal when both
 * parts are.
 */
open class Filter() : Serializable {
    var key: String? = null
    var value: String? = null

    constructor(key: String?, value: String?) : this() {
        this.key = key
        this.value = value
    }

    constructor(from: Filter) : this(from.key, from.value)

    override fun equals(other: Any?): Boolean =
        other is Filter && other.key == key && other.value == value

    override fun hashCode(): Int = (key?.hashCode() ?: 0) * 31 + (value?.hashCode() ?: 0)
}
