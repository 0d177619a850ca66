package com.news.screens.transformer

/**
 * Maps "local://" video addresses to videos bundled in the app's assets, like
 * [ImageUriTransformer] does for images.
 */
open class VideoUriTransformer : UriTransformer("local://", "file:///android_asset/videos/")
