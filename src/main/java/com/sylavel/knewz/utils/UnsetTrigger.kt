/*
 * Placeholder expiry listener that only logs, used by RefreshTimerImpl whenever no trigger is set.
 */
package com.sylavel.knewz.utils

import timber.log.Timber

internal object UnsetTrigger : RefreshTimer.ExpiryListener {
    override fun onExpired() {
        Timber.i("Trigger not set")
    }
}
