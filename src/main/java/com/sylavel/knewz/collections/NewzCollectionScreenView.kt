/*
 * Collection screen view that adds a navigation label to its analytics container info and reports
 * network loads to an idling counter. network() and networkNoCache() wrap the parent's streams
 * with identical counter bookkeeping. The label is resolved once, at construction.
 */
package com.sylavel.knewz.collections

import android.content.Context
import android.os.Bundle
import android.view.View
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.models.base.Navigation
import com.news.screens.ui.ApplicationHandler
import com.sylavel.knewz.di.modules.IdlingCounter
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.CollectionScreenView
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class NewzCollectionScreenView(
        context: Context,
        id: String,
        theaterId: String,
        app: App<*>?,
        handler: ApplicationHandler?,
        noCache: Boolean,
        loadCallback: Consumer<CollectionScreen<*>>,
        errorCalback: Consumer<Throwable>,
        sourceName: String?,
        bundle: Bundle?,
        private val idlingResource: IdlingCounter
) : CollectionScreenView(context, id, theaterId, app, handler, noCache, loadCallback, errorCalback, sourceName, bundle) {

    /**
     * Only the first group of the theater's left navigation is searched, for the first item whose
     * theaterId equals this screen's id. A null app or any missing link in the chain leaves the
     * label null.
     */
    private val label: String? = app
            ?.getNavigation(Navigation.NavigationType.LEFT, theaterId)
            ?.groups
            ?.firstOrNull()
            ?.items
            ?.firstOrNull{ it.theaterId == id }
            ?.name
            ?.text

    /**
     * A null banner counts as not shown.
     */
    val isMessageBannerShown
        get() = messageBanner?.visibility == View.VISIBLE

    /**
     * If the parent returns no container info, null passes through and no label is set.
     */
    override fun getContainerInfo(): ContainerInfo? {
        return super.getContainerInfo()?.apply {
            label = this@NewzCollectionScreenView.label
        }
    }

    /**
     * The counter rises on subscribe and falls after each emitted screen; a stream that ends
     * or is disposed without emitting decrements it once.
     */
    override fun network(): Observable<CollectionScreen<*>> {
        val source = super.network()
        return Observable.defer {
            // The flag is created inside defer, so each subscription gets its own flag and one
            // subscriber's emissions never suppress another's final decrement.
            var emitted = false
            source
                    .doAfterNext { emitted = true; idlingResource.decrement() }
                    .doOnSubscribe { idlingResource.increment() }
                    .doFinally { if (!emitted) idlingResource.decrement() }
        }
    }

    /**
     * Applies the same counter bookkeeping as network() to the parent's no-cache stream.
     */
    override fun networkNoCache(): Observable<CollectionScreen<*>> {
        val source = super.networkNoCache()
        return Observable.defer {
            var emitted = false
            source
                    .doAfterNext { emitted = true; idlingResource.decrement() }
                    .doOnSubscribe { idlingResource.increment() }
                    .doFinally { if (!emitted) idlingResource.decrement() }
        }
    }
}
