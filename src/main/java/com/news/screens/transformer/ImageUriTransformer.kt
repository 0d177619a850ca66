package com.news.screens.transformer

import android.net.Uri

/**
 * Width and height are ignored here; only the prefix swap applies.
 */
open class ImageUriTransformer : UriTransformer("local://", "file:///android_asset/images/") {

    open fun transform(base: String, width: Int = 0, height: Int = 0): Uri = super.transform(base)

}
