/*
 * Serializable holder of a subscribe URL with mutable payload and placeholder strings.
 */
package com.sylavel.knewz.frames

import java.io.Serializable

class SubscribeLogic(
    val url: String,
    var payload: String,
    var placeholder: String,
) : Serializable {
}
