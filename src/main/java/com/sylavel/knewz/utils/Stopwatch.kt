/*
 * Contract for accumulating running time across start and pause calls, read back in whole seconds.
 */
package com.sylavel.knewz.utils

interface Stopwatch {
    fun getElapsedSeconds(): Int
    fun pause()
    fun start()
}
