/*
 * Separates page views (VIEW) from user interactions (EVENT) in analytics events.
 */
package com.sylavel.knewz.events

enum class EventKind {
    VIEW,
    EVENT
}
