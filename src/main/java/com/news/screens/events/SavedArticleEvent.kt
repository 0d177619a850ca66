package com.news.screens.events

/**
 * Sent when an article is saved to (isSaved true) or removed from the reading list.
 */
open class SavedArticleEvent(val articleId: String, val isSaved: Boolean) : Event()
