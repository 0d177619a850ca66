package com.news.screens.errors.network

/**
 * A successful response arrived without the body the request needs.
 */
open class ResponseWithoutBodyException(message: String? = null) : RuntimeException(message)
