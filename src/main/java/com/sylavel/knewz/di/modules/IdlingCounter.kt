/*
 * Contract for counting units of work in progress up and down.
 */
package com.sylavel.knewz.di.modules

interface IdlingCounter {
    fun increment()
    fun decrement()
}
