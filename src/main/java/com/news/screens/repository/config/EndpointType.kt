package com.news.screens.repository.config

/**
 * The kind of content an endpoint serves. Its name also prefixes memory-cache keys and names the
 * disk-cache folder, e.g. "THEATER/home".
 */
enum class EndpointType {
    APP,
    THEATER,
    SEARCH,
    MANIFEST,
    EDITION,
    ARTICLE,
    COLLECTION,
    FILE
}
