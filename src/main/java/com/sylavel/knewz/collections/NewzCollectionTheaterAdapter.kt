/*
 * Theater adapter that builds a page view for each screen id and notifies a listener whenever a
 * page is destroyed. Every id except "saved-articles" gets a NewzCollectionScreenView, which is
 * passed this adapter's idling counter. "saved-articles" gets a bookmark view with no callbacks
 * and no counter.
 */
package com.sylavel.knewz.collections

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.base.App
import com.news.screens.ui.ApplicationHandler
import com.news.screens.ui.theater.TheaterAdapter
import com.sylavel.knewz.di.modules.IdlingCounter
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen
import com.sylavel.newskit.ui.collection.BookmarkScreenView
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterAdapter
import io.reactivex.functions.Consumer

class NewzCollectionTheaterAdapter(
        context: Context,
        theaterId: String,
        screenIds: MutableList<String>,
        app: App<*>,
        noCache: Boolean,
        sourceInitiation: ContainerInfo.SourceInitiation,
        screenScreenLoadListener: TheaterAdapter.ScreenLoadListener<CollectionScreen<*>>,
        applicationHandler: ApplicationHandler,
        private val listener: PageDestroyListener,
        private val idlingResource: IdlingCounter
): CollectionTheaterAdapter(context, theaterId, screenIds, app, noCache, sourceInitiation, screenScreenLoadListener, applicationHandler) {

    /**
     * Callback the adapter's owner implements to learn which page position and item were removed.
     */
    interface PageDestroyListener {
        fun onPageDestroyed(position: Int, item: Any)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        super.destroyItem(container, position, item)
        // The listener runs only after the parent has finished destroying the page.
        listener.onPageDestroyed(position, item)
    }

    override fun getPageView(
            context: Context,
            theaterId: String,
            id: String,
            index: Int,
            app: App<*>,
            sourceInitiation: ContainerInfo.SourceInitiation,
            noCache: Boolean,
            loadCallback: Consumer<CollectionScreen<*>>?,
            errorCallback: Consumer<Throwable>?,
            handler: ApplicationHandler?,
            bundle: Bundle?): View
    {
        // The id is compared exactly, so any other spelling or casing of "saved-articles" gets a
        // collection view.
        return if(id != "saved-articles") {
            // A null load or error callback makes error() throw an IllegalStateException before
            // the view is built. The source name is always passed as null.
            NewzCollectionScreenView(
                    context,
                    id,
                    theaterId,
                    app,
                    handler,
                    noCache,
                    loadCallback ?: error("getPageView can not create a CollectionScreenView without a loadCallback."),
                    errorCallback ?: error("getPageView can not create a CollectionScreenView without a errorCallback."),
                    null,
                    bundle,
                    idlingResource

            )
        } else {
            // Only the context, handler and bundle reach the bookmark view, so the load and error
            // callbacks are never invoked for this page.
            BookmarkScreenView(context, handler, bundle)
        }
    }
}
