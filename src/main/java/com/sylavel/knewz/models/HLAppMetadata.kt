/*
 * Model for app metadata that adds a content refresh timer and default notification preferences to
 * the base AppMetadata.
 */
package com.sylavel.knewz.models

import com.sylavel.newskit.data.screens.newskit.app.AppMetadata

class HLAppMetadata(defaultArticleTheater: String, defaultCollectionTheater: String, element: String, name: String, homeTheater: String) : AppMetadata() {

    val contentRefreshTimer: Int? = null

    var defaultNotificationPreferenceList: List<DefaultNotificationPreference>? = null

}
