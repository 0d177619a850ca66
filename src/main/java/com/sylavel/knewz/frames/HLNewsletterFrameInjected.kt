/*
 * Holds the network client and preferences manager that the app component injects into each
 * newsletter frame.
 */
package com.sylavel.knewz.frames

import com.news.screens.repository.network.Network
import com.sylavel.knewz.utils.HLSharedPreferencesManager
import javax.inject.Inject

class HLNewsletterFrameInjected {
    @Inject
    internal lateinit var network: Network

    @Inject
    lateinit var sharedPreferences: HLSharedPreferencesManager
}
