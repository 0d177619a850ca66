package com.sylavel.newskit.data

import f.a.a_2

/**
 * Stateless singleton usable wherever a () -> Unit completion callback is expected.
 */
internal object CheckAndPrefetchCompleted : () -> Unit {
    override fun invoke() {
        a_2.a("checkAndPrefetch completed")
    }
}
