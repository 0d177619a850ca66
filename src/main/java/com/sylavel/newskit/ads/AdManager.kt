/*
 * Pairs an ad info source with name-keyed ad providers; lookups return null for unknown names.
 */
package com.sylavel.newskit.ads

import com.sylavel.newskit.ads.providers.AdProvider

open class AdManager(val adInfoProvider : AdInfoProvider,
                val providers: Map<String, AdProvider<*>>){
    open fun getProvider(providerName : String) : AdProvider<*>? {
        return providers[providerName]
    }
}
