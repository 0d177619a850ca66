package com.news.screens.events

/**
 * Base of everything sent through the [EventBus]. Subclasses carry their own data.
 */
abstract class Event
