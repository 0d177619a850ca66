package com.news.screens.models.base

/**
 * Opens url in the in-app browser. JSON type "openWebview".
 */
open class OpenWebViewAction : Action() {
    var url: String? = null
}
