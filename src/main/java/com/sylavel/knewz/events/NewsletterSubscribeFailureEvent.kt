/*
 * Builds the newsletterSubscribeFailure event from a time string and the attempted email, and
 * sends both unchanged.
 */
package com.sylavel.knewz.events

data class NewsletterSubscribeFailureEvent(
    private val time: String,
    private val attemptedEmail: String
) : AnalyticsEvent(
    name = "newsletterSubscribeFailure",
    type = EventKind.EVENT,
    params = mapOf("time" to time, "attemptedEmail" to attemptedEmail)
)
