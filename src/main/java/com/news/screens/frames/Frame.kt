package com.news.screens.frames

import android.content.Context
import android.content.res.Configuration
import androidx.recyclerview.widget.RecyclerView
import com.news.screens.SKAppConfig
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.di.HasScreenKitComponent
import com.news.screens.events.Event
import com.news.screens.events.EventBus
import com.news.screens.frames.network.CallStartWithCached
import com.news.screens.frames.network.GenerateCachedAndNetworkRequest
import com.news.screens.frames.states.RuntimeFrameStateManager
import com.news.screens.models.base.Action
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.FrameLayout
import com.news.screens.models.styles.FrameStyle
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Margin
import com.news.screens.models.styles.Text
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.repository.repositories.AppRepository
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.Router
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.tools.ImageLoader
import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * One item of a container, made by a [FrameFactory] from its params. The container hands it its
 * styles, layouts and actions (see ContainerHelper.processFrames) before it is shown;
 * getViewType() picks the view holder that shows it.
 */
abstract class Frame<T : FrameParams>(val context: Context, val params: T) {

    private val injected = FrameInjected().also {
        (context.applicationContext as HasScreenKitComponent).screenKitComponent.inject(it)
    }

    /**
     * Names the view holder that shows the frame (see FrameViewHolderFactory.getViewTypes).
     */
    abstract fun getViewType(): String

    var layouts: Map<String, FrameLayout> = emptyMap()
    var style: Map<String, FrameStyle> = emptyMap()
    var textStyles: Map<String, FrameTextStyle> = emptyMap()
    var barStyles: List<BarStyle> = emptyList()
    var colorStyles: Map<String, ColorStyle> = emptyMap()
    var actions: Map<String, Action> = emptyMap()
    /** The list that shows the frame. */
    var container: RecyclerView? = null
    var containerInfo: ContainerInfo? = null

    private var cachedHeight = RecyclerView.LayoutParams.WRAP_CONTENT
    private var cachedWidth = RecyclerView.LayoutParams.WRAP_CONTENT

    val appConfig: SKAppConfig get() = injected.appConfig
    val router: Router get() = injected.router
    val intentHelper: IntentHelper get() = injected.intentHelper
    val httpClient: OkHttpClient get() = injected.httpClient
    val eventBus: EventBus get() = injected.eventBus
    val imageUriTransformer: ImageUriTransformer get() = injected.imageUriTransformer
    val schedulersProvider: SchedulersProvider get() = injected.schedulersProvider
    val imageLoader: ImageLoader get() = injected.imageLoader
    val appRepository: AppRepository get() = injected.appRepository
    val stateManager: RuntimeFrameStateManager get() = injected.stateManager

    /**
     * Applies the container's text styles to the frame's texts. Called each time styles change.
     */
    open fun setFrameTextStyle() {}

    /**
     * Fills the style fields the text leaves unset from the text style its textStyleID names.
     */
    open fun applyTextStylesToText(text: Text?, textStyles: Map<String, FrameTextStyle>) {
        text?.setFrameTextStyleFromMap(textStyles)
    }

    /**
     * The layout named by the params for the orientation (landscape falls back to the portrait
     * layout); a default one-column layout when the container has none of that name.
     */
    open fun getLayoutByOrientation(orientation: Int): FrameLayout {
        val id = if (orientation == Configuration.ORIENTATION_LANDSCAPE) params.landscapeLayoutID ?: params.layoutID else params.layoutID
        return id?.let { layouts[it] } ?: FrameLayout(id ?: "default")
    }

    /**
     * The measured height cached for this width, or WRAP_CONTENT when it must be measured.
     */
    open fun getHeightForWidth(width: Int): Int =
        if (width == cachedWidth && cachedHeight >= 0) cachedHeight else RecyclerView.LayoutParams.WRAP_CONTENT

    open fun setCachedHeight(height: Int, width: Int) {
        cachedHeight = height
        cachedWidth = width
    }

    private val margins: Margin?
        get() = params.styleID?.let { style[it] }?.getMargins(context.resources.configuration.orientation)

    /** Margins in dp, from the frame style the params name. */
    val leftMargin: Int get() = margins?.left ?: 0
    val topMargin: Int get() = margins?.top ?: 0
    val rightMargin: Int get() = margins?.right ?: 0
    val bottomMargin: Int get() = margins?.bottom ?: 0

    open fun logEvent(event: Event) {
        eventBus.send(event)
    }

    /**
     * GETs the url as text through the frames' HTTP client: the cached copy first when there is
     * one, then the network copy when it differs.
     */
    open fun fetchUrlAsString(url: String): Observable<StringResponse> {
        val result = GenerateCachedAndNetworkRequest.INSTANCE.call(httpClient, url)
        return CallStartWithCached().callOkHttp(result.cached, result.network)
            .map { response -> response.use { StringResponse(it.body?.string() ?: "", it.cacheResponse != null && it.networkResponse == null) } }
            .subscribeOn(schedulersProvider.highPriorityScheduler())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * The text of a response, and whether it came from the cache.
     */
    class StringResponse(val body: String, val isCached: Boolean)
}
