/*
 * Produces random identifiers as the string form of a random UUID.
 */
package com.sylavel.newskit.util.identifier

import java.util.UUID

object IdentifierProvider {
    fun random(): String = UUID.randomUUID().toString()
}
