/*
 * Builds and launches an Android ACTION_SEND share for an article and can attach a downloaded
 * thumbnail image. Builder collects the text fields and the chooser flag. The constructor copies
 * them and fills an Injected holder from the application's NewsKit component. startShare asks
 * prepareIntent for a finished intent through PrepareIntentListener, optionally wraps it in a
 * chooser, starts it and posts a ShareEvent. prepareIntent answers at once when there is no
 * thumbnail URL; otherwise it answers only after the image loader calls back, saving the bitmap on
 * the background dispatcher and handing the intent over on the main dispatcher.
 */
package com.sylavel.newskit.ui

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ShareEvent
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.util.bitmaps.BitmapSaver
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.di.HasNewsKitComponent
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class ArticleShareContent protected constructor(builder: Builder) {

    companion object {
        const val IMAGES_DIR = "images"
        const val INTENT_TYPE = "text/plain"
    }

    open val intentType: String = INTENT_TYPE

    private val injected = Injected()

    /**
     * Open so a subclass can replace the dispatchers used to save the thumbnail and to call the
     * listener.
     */
    protected open val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main
    protected open val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO

    protected val eventBus: EventBus
        get() = injected.eventBus

    protected val bitmapSaver: BitmapSaver
        get() = injected.bitmapSaver

    protected val imageLoader: ImageLoader
        get() = injected.imageLoader

    protected val versionChecker: VersionChecker
        get() = injected.versionChecker

    protected val text: String?
    protected val title: String?
    protected val context: Context
    protected val thumbnailUrl: String?
    protected val subject: String?
    protected val containerInfo: ContainerInfo
    protected val withChooser: Boolean

    /**
     * Fields are copied from the builder before injection. The cast throws ClassCastException when
     * the application context does not implement HasNewsKitComponent. Until inject runs, the
     * lateinit fields behind eventBus and the other getters are unset.
     */
    init {
        context = builder.context
        text = builder.text
        title = builder.title
        thumbnailUrl = builder.thumbnailUrl
        subject = builder.subject
        containerInfo = builder.containerInfo
        withChooser = builder.withChooser
        (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(injected)

    }

    open fun startShare() {
        prepareIntent(object : PrepareIntentListener {
            override fun onIntentPrepared(intent: Intent) {
                // The chooser is a new intent wrapping the prepared one, so it needs
                // FLAG_ACTIVITY_NEW_TASK of its own to start from a non-activity context; title
                // becomes its heading.
                val shareIntent = if (withChooser) {
                    Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                } else {
                    intent
                }
                context.startActivity(shareIntent)
                // The event is sent only after startActivity returns, so a failed launch that
                // throws posts no ShareEvent.
                eventBus.send(ShareEvent(containerInfo))
            }
        })
    }

    protected open fun prepareIntent(listener: PrepareIntentListener) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            // NEW_TASK lets the intent start from any Context, and the grant flags cover a
            // thumbnail URI that is later placed in data or clipData.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            type = intentType
        }

        // also returns the non-null URL, so the elvis branch below runs only when there is no
        // thumbnail URL, and then calls the listener synchronously.
        thumbnailUrl?.also { url ->
            imageLoader.loadBitmapAsync(context, url, object : ImageLoader.BitmapCallback {
                override fun onError() {
                    // A failed load still delivers the intent, only without an image, so the share
                    // goes ahead.
                    Timber.d("Article share: Thumbnail failed to load for $thumbnailUrl")
                    listener.onIntentPrepared(intent)
                }

                override fun onSuccess(bitmap: Bitmap) {
                    // Each successful load starts its own scope on the main dispatcher: the file
                    // write runs on the background dispatcher, and the listener is then called
                    // back on main.
                    CoroutineScope(mainDispatcher).launch {
                        val uri = withContext(backgroundDispatcher) {
                            bitmapSaver.save(context, bitmap, IMAGES_DIR)
                        }
                        // If the saver returns null, no image is attached and the plain text
                        // intent is still delivered.
                        uri?.also {
                            // On Q or newer, read and write access is granted to every activity
                            // matching the intent, and the URI is set as both data and clipData;
                            // older versions pass it only as EXTRA_STREAM.
                            if (versionChecker.isQOrNewer()) {
                                // The new activity will otherwise not be able to access the image
                                context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                                        .forEach {
                                            context.grantUriPermission(it.activityInfo.packageName,
                                                uri,
                                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                        }
                                intent.data = uri
                                intent.clipData = ClipData.newUri(context.contentResolver, "thumbnail", uri)
                            } else {
                                intent.putExtra(Intent.EXTRA_STREAM, it)
                            }
                        }
                        listener.onIntentPrepared(intent)
                    }
                }
            })
        } ?: listener.onIntentPrepared(intent)
    }

    fun clear() {
    }

    /**
     * context and containerInfo are required. Each setter returns the same builder for chaining,
     * and the properties can only be changed through those setters. withChooser starts as true.
     */
    class Builder constructor(val context: Context, val containerInfo: ContainerInfo) {

        var subject: String? = null
            private set

        var text: String? = null
            private set

        var thumbnailUrl: String? = null
            private set

        var title: String? = null
            private set

        var withChooser: Boolean = true
            private set

        /**
         * Always builds the base class; subclasses must call the protected constructor themselves.
         */
        fun create(): ArticleShareContent {
            return ArticleShareContent(this)
        }

        fun setSubject(subject: String?): Builder {
            this.subject = subject
            return this
        }

        fun setText(text: String?): Builder {
            this.text = text
            return this
        }

        fun setThumbnailUrl(thumbnailUrl: String?): Builder {
            this.thumbnailUrl = thumbnailUrl
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setWithChooser(withChooser: Boolean): Builder {
            this.withChooser = withChooser
            return this
        }
    }

    // Holder for the dependencies injected by the NewsKit component
    class Injected {
        @Inject
        lateinit var bitmapSaver: BitmapSaver

        @Inject
        lateinit var eventBus: EventBus

        @Inject
        lateinit var imageLoader: ImageLoader

        @Inject
        lateinit var versionChecker: VersionChecker
    }

    /**
     * Called either synchronously inside prepareIntent or later on the main dispatcher, depending
     * on whether a thumbnail has to be loaded.
     */
    interface PrepareIntentListener {
        fun onIntentPrepared(intent: Intent)
    }
}
