package com.news.screens.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide event bus. Subscribers only receive events sent after they subscribe.
 */
@Singleton
open class EventBus @Inject constructor() {

    private val subject: Subject<Event> = PublishSubject.create<Event>().toSerialized()

    open fun send(event: Event) {
        subject.onNext(event)
    }

    open fun observable(): Observable<Event> = subject
}
