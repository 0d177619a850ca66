/*
 * Singleton event with no payload that signals the collection screen to refresh.
 */
package com.sylavel.knewz.events

import com.news.screens.events.Event

object CollectionUpdatedEvent : Event()
