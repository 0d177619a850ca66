package com.sylavel.knewz.utils

import f.a.a_2

/**
 * Default listener, so an expiry before setTrigger or after clearTrigger has a target.
 */
internal object UnsetTrigger : RefreshTimer.ExpiryListener {
    override fun onExpired() {
        a_2.g("Trigger not set")
    }
}
