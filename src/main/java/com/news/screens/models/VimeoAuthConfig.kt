package com.news.screens.models

import java.io.Serializable

/**
 * Access token for Vimeo API requests.
 */
open class VimeoAuthConfig(val accessToken: String) : Serializable
