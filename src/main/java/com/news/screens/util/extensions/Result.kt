/*
 * Runs a suspending block and captures its value or any thrown Exception as a SuspendableResult.
 */
package com.news.screens.util.extensions

import com.github.kittinunf.result.coroutines.SuspendableResult

suspend inline fun <T> resultOf(crossinline block: suspend () -> T) =
    SuspendableResult.of<T, Exception> { block() }
