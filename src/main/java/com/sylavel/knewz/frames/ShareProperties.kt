/*
 * Holds a share's title, subject and text; Serializable, so it fits in a Bundle.
 */
package com.sylavel.knewz.frames

import java.io.Serializable

data class ShareProperties(
    val title: String,
    val subject: String,
    val text: String
) : Serializable
