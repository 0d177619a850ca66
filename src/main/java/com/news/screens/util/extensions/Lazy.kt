/*
 * Creates a lazy delegate without locking, so concurrent first access may run the initializer
 * twice.
 */
package com.news.screens.util.extensions

fun <T> lazyNotThreadSafe(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)
