/*
 * Represents an in-app webview page view as an analytics event. Its constructor values are mapped
 * to pageinfo_* parameters for the superclass, with the name and URL truncated, plus a namespace
 * with an empty data list. It also keeps the raw values privately, and toString, equals and
 * hashCode use those raw values.
 */
package com.sylavel.knewz.events

class ArticlePageViewEvent(
        private val sectionId: String,
        private val clusterId: String,
        private val url: String,
        private val articleName: String,
        private val articleId: String
): AnalyticsEvent("in_app_webview", EventKind.VIEW, mapOf(
  "pageinfo_id" to articleId,
  "pageinfo_name" to truncateForEvent(articleName),
  "pageinfo_url" to truncateForEvent(url),
  "pageinfo_clusterId" to clusterId,
  "pageinfo_sectionId" to sectionId
),
  mapOf(
    "namespace" to "com.sylavel.headlines.in-app_webview",
    "data" to listOf<String>()
  )
)
{
    override fun toString() = "ArticlePageViewEvent(sectionId=$sectionId, clusterId=$clusterId, url=$url, articleName=$articleName, articleId=$articleId)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality compares the untruncated values. Two events whose names differ only after the
        // 97th character are therefore unequal, even though they send identical parameters.
        if (other !is ArticlePageViewEvent) return false

        if (sectionId != other.sectionId) return false
        if (clusterId != other.clusterId) return false
        if (url != other.url) return false
        if (articleName != other.articleName) return false
        if (articleId != other.articleId) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination over the same five fields as equals, so equal
        // events hash alike.
        var result = sectionId.hashCode()
        result = 31 * result + clusterId.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + articleName.hashCode()
        result = 31 * result + articleId.hashCode()
        return result
    }
}
