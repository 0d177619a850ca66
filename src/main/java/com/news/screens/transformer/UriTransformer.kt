/*
 * Parses a string as a Uri after swapping its prefix.
 */
package com.news.screens.transformer

import android.net.Uri
import androidx.core.net.toUri

abstract class UriTransformer(
    private val inputPrefix: String,
    private val outputPrefix: String
) {

    fun transform(base: String): Uri {
        // Replaces every occurrence of the input prefix, not only a leading one.
        return base.replace(inputPrefix, outputPrefix)
            .toUri()
    }

}
