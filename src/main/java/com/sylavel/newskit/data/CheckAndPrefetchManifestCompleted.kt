package com.sylavel.newskit.data

import f.a.a_2

/**
 * Stateless singleton passed where a () -> Unit completion callback is expected.
 */
internal object CheckAndPrefetchManifestCompleted : () -> Unit {
    override fun invoke() {
        a_2.a("checkAndPrefetchManifest completed")
    }
}
