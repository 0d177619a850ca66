/*
 * Builds analytics events from user interactions and posts them on the EventBus through extension
 * functions. Each sender puts its arguments into string maps, uses listOfNotNull to drop null
 * values, shortens long titles and URLs with truncateLongText, and passes one event to send. Most
 * senders put their data in a flat parameter map. sendArticleImpression instead nests key/value
 * entries under a namespace. The only top-level state is the read-only label mapper.
 */
package com.sylavel.knewz.events

import com.news.screens.events.EventBus

// maps an interaction type code to its analytics label
private val interactionLabelMapper: (Int) -> String = { type ->
    when (type) {
        // Any other code, including negative ones, falls through to the else branch and is
        // labelled "unknown".
        0 -> "tap"
        1 -> "swipe"
        else -> "unknown"
    }
}

/**
 * Strings longer than 100 characters are cut to 97 characters plus "...", so the result is exactly
 * 100 characters. A 150-character URL becomes 97 characters followed by "...". A string of exactly
 * 100 characters is returned unchanged.
 */
private fun truncateLongText(value: String) = value.takeIf { it.length > 100 }?.take(97)?.let { "$it..." } ?: value

/**
 * Internal wrapper that lets other files in the module, such as ArticlePageViewEvent, apply the
 * same 100-character limit.
 */
internal fun truncateForEvent(value: String) = truncateLongText(value)

internal fun getInteractionLabelMapper() = interactionLabelMapper

fun EventBus.sendArticleClicked(
        clusterId: String?, publicationName: String?, articleId: String? = null, title: String?,
        screenId: String, screenName: String,
        articleUrl: String?,
        articleType: String?
){
    // listOfNotNull removes the pairs for null optional arguments, so those keys are absent from
    // the map rather than present with a null value. screenId and screenName are always included.
    val queryParams = listOfNotNull(
      clusterId?.let { "clusterId" to it },
      publicationName?.let { "publicationName" to it },
      articleId?.let { "articleId" to it },
      articleUrl?.let { "articleUrl" to truncateLongText(it) },
      title?.let { "title" to truncateLongText(it) },
      "screenId" to screenId,
      "screenName" to screenName,
      articleType?.let { "articleType" to it }
    ).toMap()

    // The body carries the URL as targetUrl without truncation. The query parameters carry the
    // shortened copy.
    val body = listOfNotNull(
      articleUrl?.let { "targetUrl" to it }
    ).toMap()


    this.send(AnalyticsEvent("articleClick", EventKind.EVENT, queryParams, body))
}

fun EventBus.sendArticleImpression(
  clusterId: String?, publicationName: String?, articleId: String? = null, title: String?,
  screenId: String, screenName: String,
  articleUrl: String?,
  articleType: String?
) {

  // Each present value becomes a {"key", "value"} map, and null ones are dropped from the data
  // list. Unlike sendArticleClicked, title and URL are not truncated here.
  this.send(
    AnalyticsEvent(
      "articleImpression", EventKind.VIEW,
      objectParams = mapOf(
        "namespace" to "com.sylavel.headlines.articleImpression",
        "data" to listOfNotNull(
          buildKeyValue(clusterId, "clusterId"),
          buildKeyValue(publicationName, "publicationName"),
          buildKeyValue(articleId, "articleId"),
          buildKeyValue(title, "title"),
          buildKeyValue(articleUrl, "articleUrl"),
          buildKeyValue(screenName, "screenName"),
          buildKeyValue(screenId, "screenId"),
          buildKeyValue(articleType, "articleType")
        )
      )
    )
  )
}

/**
 * Returns null when value is null, which lets the listOfNotNull call above skip that entry.
 */
fun buildKeyValue(
  value: String?,
  keyName: String
): Map<String, String>? = value?.let { mapOf("key" to keyName, "value" to value) }

fun EventBus.sendArticlePageViewEvent(
        screenId: String,
        clusterId: String,
        articleUrl: String,
        title: String,
        articleId: String? = null
) {
    // A null articleId is replaced with an empty string, because ArticlePageViewEvent takes a
    // non-null id.
    this.send(ArticlePageViewEvent(screenId, clusterId, articleUrl, title, articleId ?: ""))
}

fun EventBus.sendBrowserTime(timeoutValue: Int) {
    // The integer is sent as its decimal string form, because the parameter map holds strings.
    this.send(AnalyticsEvent("browserTime", EventKind.EVENT, mapOf("timeoutValue" to "$timeoutValue")))
}

fun EventBus.sendLessButtonClick(screenId: String, screenName: String, clusterId: String) {
    this.send(
            AnalyticsEvent(
                    "lessButtonClick",
                    EventKind.EVENT,
                    mapOf("screenId" to screenId, "screenName" to screenName, "clusterId" to clusterId)
            )
    )
}

fun EventBus.sendMoreButtonClick(screenId: String, screenName: String, clusterId: String) {
    this.send(
            AnalyticsEvent(
                    "moreButtonClick",
                    EventKind.EVENT,
                    mapOf("screenId" to screenId, "screenName" to screenName, "clusterId" to clusterId)
            )
    )
}

fun EventBus.sendSponsorImageClicked(screenId: String, screenName: String, redirectUrl: String?) {
    val queryParams = listOfNotNull(
            redirectUrl?.let { "redirectUrl" to truncateLongText(it) },
            "screenId" to screenId,
            "screenName" to screenName
    ).toMap()

    this.send(AnalyticsEvent("sponsorImageClick", EventKind.EVENT, queryParams))
}

fun EventBus.sendSponsorLogoClicked(title: String?, screenId: String, screenName: String, redirectUrl: String?) {
    val queryParams = listOfNotNull(
            redirectUrl?.let { "redirectUrl" to truncateLongText(it) },
            title?.let { "title" to truncateLongText(it) },
            "screenId" to screenId,
            "screenName" to screenName
    ).toMap()

    this.send(AnalyticsEvent("sponsorLogoClick", EventKind.EVENT, queryParams))
}

fun EventBus.sendTagImpression(tag: String, screenId: String) {
    // screenName is fixed to "full-coverage" rather than taken from the caller.
    this.send(AnalyticsEvent("tagView", EventKind.VIEW, mapOf("screenId" to screenId, "screenName" to "full-coverage", "tag" to tag)))
}

fun EventBus.updateCollectionScreen() {
    // Sends the shared singleton, so every call posts the same instance.
    this.send(CollectionUpdatedEvent)
}
