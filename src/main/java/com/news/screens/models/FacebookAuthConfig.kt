package com.news.screens.models

import java.io.Serializable

/**
 * App credentials for Facebook Graph requests (the app access token is "appId|appSecret").
 */
open class FacebookAuthConfig(val appId: String, val appSecret: String) : Serializable
