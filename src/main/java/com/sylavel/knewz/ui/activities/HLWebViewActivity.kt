/*
 * Shows a single web page inside the app in a WebView, with a URL bar, back/forward, reload, share
 * and open-in-browser controls, and reports browsing events on the event bus. onCreate injects
 * dependencies, starts loading the app configuration that sets the status bar colour, then reads
 * the start URL and IDs from the launching intent and loads the page. The inner WebClient follows
 * each page load and keeps currentUrl, the share button, the navigation buttons and the progress
 * bar in step with it. It also hands links to non-browser apps and decrements the shared idling
 * counter once the first page is visible. EventTracker turns user actions into events tagged with
 * the article and cluster IDs, and the stopwatch reports foreground time when the activity is
 * destroyed.
 */
package com.sylavel.knewz.ui.activities

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import com.annimon.stream.Optional
import com.news.screens.events.EventBus
import com.news.screens.models.base.App
import com.news.screens.models.base.Theme
import com.news.screens.models.styles.BarStyle
import com.news.screens.models.styles.ColorStyle
import com.news.screens.repository.config.SchedulersProvider
import com.news.screens.ui.misc.BarStyleManager
import com.news.screens.util.styles.ColorStyleHelper
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.knewz.HeadlinezApp
import com.sylavel.knewz.R
import com.sylavel.knewz.di.AppProviderWrapper
import com.sylavel.knewz.di.modules.IdlingCounter
import com.sylavel.knewz.di.modules.IdlingResourceManager
import com.sylavel.knewz.events.InAppBrowserClose
import com.sylavel.knewz.events.InAppBrowserMenuClick
import com.sylavel.knewz.events.InAppBrowserNavigation
import com.sylavel.knewz.events.InAppBrowserOpen
import com.sylavel.knewz.events.sendBrowserTime
import com.sylavel.knewz.extensions.createShareIntent
import com.sylavel.knewz.frames.ShareProperties
import com.sylavel.knewz.utils.Stopwatch
import com.sylavel.knewz.utils.ThemeHelper
import com.sylavel.newskit.NKAppConfig
import com.sylavel.newskit.frame.DebouncedOnClickListener
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import javax.inject.Inject

class HLWebViewActivity : AppCompatActivity() {
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var backButton: View? = null
    private var backBarTitle: EditText? = null
    private var refreshButton: ImageView? = null
    private var browserBackButton: View? = null
    private var browserForwardButton: View? = null
    private var browserShareButton: ImageView? = null
    private var openInBrowserButton: ImageView? = null

    /**
     * Created in onCreate and set to null in onDestroy, so every call on it is null-safe and
     * events stop once the activity is being torn down.
     */
    private var eventTracker: EventTracker? = null

    /**
     * The start URL from the intent extras, or empty if the extra is missing. It never changes
     * after onCreate, and the share button and LINK tracking compare against it.
     */
    private var webUrl: String = ""
    /**
     * Starts equal to webUrl and is overwritten in onPageStarted with each URL the WebView begins
     * loading.
     */
    private var currentUrl: String = ""
    /**
     * Ensures at most one LINK navigation event per page load. onPageStarted clears it and
     * onPageVisible sets it.
     */
    private var linkTracked = false

    private var articleId: String? = null
    private var clusterId: String? = null
    private var articleTitle: String? = null

    private val disposables = CompositeDisposable()

    /**
     * Shared counter: setupWebView and loadApp each increment it once, and it is decremented by
     * the first visible page and by the end of the app load.
     */
    val idlingResource: IdlingCounter = IdlingResourceManager

    @Inject
    lateinit var appConfig: NKAppConfig

    @Inject
    lateinit var appRepository: AppProviderWrapper

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var chronometer: Stopwatch

    @Inject
    lateinit var versionChecker: VersionChecker

    @Inject
    lateinit var uiModeHelper: UiModeHelper

    @Inject
    lateinit var colorStyleHelper: ColorStyleHelper

    /**
     * Stays null until loadApp succeeds; errorLoadingApp passes whatever is held here, so a null
     * means the default config colours are used.
     */
    private var app: App<out Theme>? = null

    // Rebuilds the page URL without the "ka" query parameter
    private fun buildCleanUrl(): String {
        // Any exception while parsing leaves uri null, and the method then returns
        // webUrl unchanged.
        val uri = runCatching {
            Uri.parse(webUrl)
        }.getOrNull()

        val cleanUri = uri?.let {
            with(Uri.Builder()) {
                encodedAuthority(uri.encodedAuthority)
                scheme(uri.scheme)

                uri.pathSegments.forEach {
                    appendPath(it)
                }

                // Each kept parameter is re-added with the value from getQueryParameter, which
                // returns a decoded value that appendQueryParameter encodes again.
                uri.queryParameterNames
                    ?.filterNot { it == "ka" }
                    ?.forEach { queryParam ->
                        appendQueryParameter(queryParam, uri.getQueryParameter(queryParam))
                    }

                build()
            }
        }

        return cleanUri?.toString() ?: webUrl
    }

    /**
     * Must run after setContentView, because every lookup reads the activity_web_view layout.
     */
    private fun initViews() {
        webView = findViewById(R.id.webview)
        progressBar = findViewById(R.id.pb_webpage)
        backButton = findViewById(R.id.back_button)
        backBarTitle = findViewById(R.id.back_bar_title)

        refreshButton = findViewById(R.id.refresh_button)
        browserBackButton = findViewById(R.id.browserBackButton)
        browserForwardButton = findViewById(R.id.browserForwardButton)
        browserShareButton = findViewById(R.id.browserShareButton)
        openInBrowserButton = findViewById(R.id.openInBrowser)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(url: String) {
        // Every call goes through this?, so with no webview view in the layout the whole setup
        // does nothing, although the idling counter is still incremented.
        with(webView) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                this?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else {
                this?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            // Remote WebView debugging is turned on only when the app is built with the debuggable
            // flag.
            WebView.setWebContentsDebuggingEnabled(
                (this@HLWebViewActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            )
            Timber.d("-mzx- 2 idlingResource.increment()")
            // This increment is matched by a single decrement once the first page is shown.
            idlingResource.increment()

            // Must be set before loadUrl so the first page's callbacks reach WebClient and its
            // reportIdle.
            this?.webViewClient = WebClient()

            this?.settings?.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }

            this?.loadUrl(url)
        }
    }

    /**
     * A button is dimmed to 0.25 alpha when the WebView has no history in that direction. Its
     * click listener stays attached, and goBack/goForward check the history again.
     */
    private fun updateNavigation() {
        browserForwardButton?.alpha = if (webView?.canGoForward() == true) 1f else 0.25f
        browserBackButton?.alpha = if (webView?.canGoBack() == true) 1f else 0.25f
    }

    /**
     * Sharing is allowed only while the page shown is the start URL, because the share action
     * builds its link from webUrl rather than currentUrl.
     */
    private fun updateShareButton() {
        if (currentUrl == webUrl) {
            browserShareButton?.isEnabled = true
            browserShareButton?.alpha = 1f
        } else {
            browserShareButton?.isEnabled = false
            browserShareButton?.alpha = 0.25f
        }
    }

    private fun setupUrlBar() {
        // Only the IME "next" action loads the typed text. Returning true consumes the action, and
        // any other action returns false so the default handling runs.
        backBarTitle?.setOnEditorActionListener(TextView.OnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_NEXT) {
                var url: String = backBarTitle?.text.toString()
                if (url.startsWith("http://")) {
                    url = url.replaceFirst("http://", "https://")
                }
                if (!url.startsWith("https://")) {
                    url = "https://$url"
                }
                webView?.loadUrl(url)
                // The keyboard is hidden after the load starts so the page is not covered by the
                // soft input.
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    backBarTitle?.getApplicationWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
                return@OnEditorActionListener true
            }
            false
        })
    }

    /**
     * The BACK event is sent only when there was history to go back to, so taps on a dimmed button
     * are not tracked.
     */
    private fun goBack() {
        webView?.let { webView ->
            if (webView.canGoBack()) {
                webView.goBack()
                eventTracker?.trackNavigation(NavigationAction.BACK)
            }
        }
    }

    private fun goForward() {
        webView?.let { webView ->
            if (webView.canGoForward()) {
                webView.goForward()
                eventTracker?.trackNavigation(NavigationAction.FORWARD)
            }
        }
    }

    /**
     * The event is sent before the intent starts, and it carries currentUrl, the page being
     * viewed, not the start URL.
     */
    private fun openInChrome() {
        eventTracker?.trackNavigation(NavigationAction.OPEN_IN_CHROME)
        with(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(currentUrl)
            )
        ) {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setPackage(BrowserApp.CHROME.packageName)
            // If Chrome is not installed, ActivityNotFoundException is caught, the package
            // restriction is removed and the same intent is sent to any app that can view the URL.
            try {
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                setPackage(null)
                startActivity(this)
            }
        }
    }

    /**
     * Inner class, so each event reads the activity's current URL and IDs at the moment it is
     * sent.
     */
    private inner class EventTracker {
        /**
         * Called from onDestroy and sends InAppBrowserClose with the last URL loaded.
         */
        fun trackArticleView() {
            eventBus.send(
                InAppBrowserClose(
                    currentUrl,
                    articleId = articleId,
                    clusterId = clusterId
                )
            )
        }

        fun trackShare() {
            // The action string is "share"; ShareAction.CANCEL is not sent anywhere here.
            val action = ShareAction.SHARE.name.lowercase(Locale.ENGLISH)
            eventBus.send(
                InAppBrowserMenuClick(
                    url = currentUrl,
                    action = action,
                    articleId = articleId,
                    clusterId = clusterId
                )
            )
        }

        fun trackNavigation(type: NavigationAction) {
            // Example: OPEN_IN_CHROME becomes "open_in_chrome". The English locale keeps the
            // lowercasing the same on every device language.
            val actionStr = type.name.lowercase(Locale.ENGLISH)
            eventBus.send(
                InAppBrowserNavigation(
                    currentUrl,
                    actionStr,
                    articleId,
                    clusterId
                )
            )
        }

        /**
         * Uses webUrl, so the open event always names the start page even if a redirect changes
         * currentUrl.
         */
        fun trackArticleOpened() {
            eventBus.send(
                InAppBrowserOpen(
                    url = webUrl,
                    articleId = articleId,
                    clusterId = clusterId
                )
            )
        }
    }

    /**
     * Created once in setupWebView, so idleReported lasts for the whole activity, not just one
     * page.
     */
    private inner class WebClient : WebViewClient() {
        private var idleReported = false

        /**
         * Both onPageCommitVisible and onPageFinished call this. The flag makes sure only the
         * first call decrements, matching the single increment in setupWebView.
         */
        private fun reportIdle() {
            if (!idleReported) {
                idleReported = true
                idlingResource.decrement()
            }
        }

        /**
         * Removes entries from the given list in place. handleExternalUri ignores the return value
         * and checks the same list.
         */
        private fun removeExcludedBrowsers(
            resolveInfoList: MutableList<ResolveInfo>
        ): List<ResolveInfo> {
            val iter = resolveInfoList.iterator()
            while (iter.hasNext()) {
                val pkgName = iter.next().activityInfo.packageName
                if (BrowserApp.packageNames.contains(pkgName)) {
                    iter.remove()
                }
            }
            return resolveInfoList
        }
        /**
         * Returns true only when some app other than a listed browser can handle the URI; that app
         * is then started and the WebView does not load the link. A URI with no scheme, or one
         * only browsers can open, returns false and stays in the WebView.
         */
        private fun handleExternalUri(view: WebView, uri: Uri): Boolean {
            if (TextUtils.isEmpty(uri.scheme)) {
                return false
            }
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val packageManager = view.context.packageManager
            val resolveInfoList = packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
            removeExcludedBrowsers(resolveInfoList)
            return if (resolveInfoList.isNullOrEmpty()) {
                false
            } else {
                view.context.startActivity(intent)
                true
            }
        }

        /**
         * Runs for every navigation, including redirects and the first load. Resetting linkTracked
         * here lets the next visible page send its own LINK event.
         */
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            currentUrl = url
            linkTracked = false
            updateShareButton()
            backBarTitle?.setText(url)
            progressBar?.apply {
                if (this.visibility == View.GONE)
                    this.visibility = View.VISIBLE
            }
        }

        /**
         * Callback used on platform versions before N. From N on, the WebResourceRequest overload
         * below is used, and both share handleExternalUri.
         */
        @Suppress("OverridingDeprecatedMember")
        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            return handleExternalUri(webView, uri)
        }

        /**
         * The title is stored here so a share started after the page finishes uses the page's own
         * title instead of the one from the intent.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            articleTitle = view.title
            onPageVisible(view)
            reportIdle()
            updateNavigation()
            webView?.loadUrl("javascript:(function() { " +
                    "})()")
        }

        /**
         * Also calls onPageVisible and reportIdle, so whichever of the two callbacks comes first
         * hides the progress bar and releases the idling counter.
         */
        override fun onPageCommitVisible(view: WebView, url: String) {
            super.onPageCommitVisible(view, url)
            onPageVisible(view)
            updateNavigation()
            webView?.loadUrl("javascript:(function() { " +
                    "})()")
            reportIdle()
        }

        @RequiresApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleExternalUri(view, request.url)
        }
    }

    /**
     * Runs from both page callbacks for the same load, so every step either checks the current
     * state first or is guarded by linkTracked.
     */
    private fun onPageVisible(view: WebView) {
        progressBar?.apply {
            if (this.visibility == View.VISIBLE) {
                this.visibility = View.GONE
            }
        }

        with(view) {
            if (this.visibility != View.VISIBLE) {
                this.visibility = View.VISIBLE
            }
        }

        // A LINK event is sent only for pages other than the start URL and not while the activity
        // is finishing. Example: a redirect from webUrl to another URL counts as a LINK once.
        if (view.url != webUrl && !isFinishing && !linkTracked) {
            linkTracked = true
            eventTracker?.trackNavigation(NavigationAction.LINK)
        }
    }

    private enum class NavigationAction {
        BACK,
        FORWARD,
        LINK,
        OPEN_IN_CHROME
    }

    private enum class ShareAction {
        SHARE,
        CANCEL
    }

    /**
     * networkOnly chooses forceFetch over get. The app is looked up by the application ID in the
     * config, with an empty parameter map.
     */
    fun loadApp(networkOnly: Boolean) {
        val observable = if (networkOnly) {
            appRepository.repository.forceFetch(appConfig.applicationId, emptyMap())
        } else {
            appRepository.repository.get(appConfig.applicationId, emptyMap())
        }
        idlingResource.increment()

        // The result is observed on the main thread because onAppLoaded and errorLoadingApp change
        // the window. The true argument delays errors until queued items are delivered.
        disposables.add(
            observable
                .subscribeOn(schedulersProvider.highPriorityScheduler())
                .observeOn(AndroidSchedulers.mainThread(), true)
                .subscribe(
                    { app ->
                        idlingResource.decrement()
                        // The idling counter is decremented on success and on error.
                        onAppLoaded(app as App<out Theme>) },
                    {
                        // Error path: counter released first, then the status bar falls back to
                        // whatever app is already held.
                        idlingResource.decrement()
                        errorLoadingApp(it)
                    }
                )
        )
    }

    /**
     * Keeps the status bar themed even when loading fails, using the previously loaded app if
     * there is one, otherwise the config defaults.
     */
    private fun errorLoadingApp(throwable: Throwable) {
        updateStatusBarColor(appConfig, app)
        Timber.e(throwable, "Error loading App")
    }

    private fun onAppLoaded(app: App<out Theme>) {
        this.app = app
        applyAppTheme(app)
    }

    private fun applyAppTheme(app: App<out Theme>) {
        updateStatusBarColor(appConfig, app)
    }

    /**
     * With an app, the colour comes from the bar style named "webview", and if the theme has no
     * such style the colour is left unchanged. Without an app, the config default colour for the
     * current dark or light mode is used.
     */
    private fun updateStatusBarColor(config: NKAppConfig, app: App<out Theme>?) {
        if (app != null) {
            // Optional.map of a null theme or a null barStyles list gives an empty Optional, so
            // barStyles ends up as an empty list.
            val barStyles = Optional.ofNullable(app.theme)
                .map(BarStylesMapper)
                .orElse(emptyList()) ?: emptyList()
            val manager = BarStyleManager(barStyles)
            // Colour styles are keyed by identifier so obtainColor can resolve primaryColorDarkID
            // against them. If two styles share an identifier, the later one wins.
            val colorStyleMap: Map<String, ColorStyle> =
                app.styles
                    ?.colorStyles
                    ?.associateBy { it.identifier } ?: emptyMap()
            manager.getBarStyle("webview")?.let {
                ThemeHelper.setWindowStatusBarColor(
                    window,
                    colorStyleHelper.obtainColor(
                        it.primaryColorDark,
                        it.primaryColorDarkID,
                        colorStyleMap,
                        "#FFFFFF"
                    )
                )
            }
        } else {
            Timber.i("Could not derive status bar color from App Theme. Falling back to AppConfig.getDefaultPrimaryColor()")
            if (uiModeHelper.isDarkModeOn()) {
                ThemeHelper.setWindowStatusBarColor(window, config.defaultPrimaryDarkColor)
            } else {
                ThemeHelper.setWindowStatusBarColor(window, config.defaultPrimaryColor)
            }
        }

        // Dark status bar icons are turned on only in light mode; dark mode keeps the window's
        // default.
        if (uiModeHelper.isDarkModeOn()) {
            // no-op
        } else {
            ThemeHelper.setLightStatusBar(window)
        }
    }

    /**
     * Order matters: injection before loadApp uses appRepository, setContentView before initViews
     * looks up views, and the intent extras are read before setupWebView loads webUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventTracker = EventTracker()

        (applicationContext as HeadlinezApp)
            .headlinezAppComponent
            .injectWebView(this@HLWebViewActivity)

        loadApp(false)

        setContentView(R.layout.activity_web_view)

        // The keys read here are the ones Launcher.createArguments writes. A missing URL becomes
        // an empty string, which is then loaded as is.
        webUrl = intent.getStringExtra("Web Url") ?: ""
        currentUrl = webUrl
        articleId = intent.getStringExtra("article_id")
        clusterId = intent.getStringExtra("cluster_id")
        // Used as the share title until onPageFinished replaces it with the page title.
        articleTitle = Optional.ofNullable(intent.getStringExtra("article_title")).orElse("")

        initViews()
        setupWebView(webUrl)
        setupUrlBar()

        backButton?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })

        refreshButton?.setOnClickListener {
            webView?.reload()
        }

        browserBackButton?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                goBack()
                updateNavigation()
            }
        })

        browserForwardButton?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                goForward()
                updateNavigation()
            }
        })

        openInBrowserButton?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                openInChrome()
            }
        })

        browserShareButton?.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // The shared link is webUrl with the "ka" parameter removed. The button is enabled
                // only while currentUrl equals webUrl, so this matches the page on screen.
                val shareProperties = ShareProperties("", articleTitle ?: "", buildCleanUrl())
                eventTracker?.trackShare()
                startActivity(this@HLWebViewActivity.createShareIntent(shareProperties))
            }
        })

        // Sets the initial button alpha; with no history yet, both buttons start dimmed.
        updateNavigation()
        eventTracker?.trackArticleOpened()
    }

    /**
     * Events are sent before eventTracker is cleared. The elapsed seconds cover only time between
     * onResume and onPause calls.
     */
    override fun onDestroy() {
        eventTracker?.trackArticleView()
        eventBus.sendBrowserTime(chronometer.getElapsedSeconds())

        // Clearing the disposables stops a pending app load from calling back into a destroyed
        // activity.
        disposables.clear()
        eventTracker = null
        // Swapping in a plain WebViewClient stops further page callbacks from reaching this
        // activity's WebClient.
        webView?.let {
            it.webViewClient = WebViewClient()
        }
        super.onDestroy()
    }

    /**
     * The stopwatch runs only while the activity is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        chronometer.pause()
    }

    override fun onResume() {
        super.onResume()
        chronometer.start()
    }

    /**
     * Browser packages whose handlers are ignored when deciding whether a link should leave the
     * WebView. CHROME's package is also the first target of openInChrome.
     */
    enum class BrowserApp(val packageName: String) {
        FIREFOX("org.mozilla.firefox"),
        FIREFOX_PREVIEW("org.mozilla.fenix"),
        FIREFOX_PREVIEW_BETA("org.mozilla.fenix.beta"),
        FIREFOX_PREVIEW_NIGHTLY("org.mozilla.fenix.nightly"),
        FIREFOX_BETA("org.mozilla.firefox_beta"),
        FIREFOX_AURORA("org.mozilla.fennec_aurora"),
        FIREFOX_NIGHTLY("org.mozilla.fennec"),
        FIREFOX_ROCKET("org.mozilla.rocket"),
        FIREFOX_FDROID("org.mozilla.fennec_fdroid"),
        CHROME("com.android.chrome"),
        CHROME_BETA("com.chrome.beta"),
        CHROME_DEV("com.chrome.dev"),
        CHROME_CANARY("com.chrome.canary"),
        OPERA("com.opera.browser"),
        OPERA_BETA("com.opera.browser.beta"),
        OPERA_MINI("com.opera.mini.native"),
        OPERA_MINI_BETA("com.opera.mini.native.beta"),
        UC_BROWSER("com.UCMobile.intl"),
        UC_BROWSER_MINI("com.uc.browser.en"),
        ANDROID_STOCK_BROWSER("com.android.browser"),
        VIVALDI("com.vivaldi.browser"),
        SAMSUNG_INTERNET("com.sec.android.app.sbrowser"),
        DOLPHIN_BROWSER("mobi.mgeek.TunnyBrowser"),
        BRAVE_BROWSER("com.brave.browser"),
        LINK_BUBBLE("com.linkbubble.playstore"),
        ADBLOCK_BROWSER("org.adblockplus.browser"),
        CHROMER("arun.com.chromer"),
        FLYNX("com.flynx"),
        GHOSTERY_BROWSER("com.ghostery.android.ghostery");

        companion object {
            /**
             * Built once when the companion is first used and searched with a linear contains for
             * each resolved activity.
             */
            val packageNames = values().map { it.packageName }
        }
    }

    /**
     * Callers build the extras with createArguments and pass them to createIntent. The string keys
     * must stay the same as the ones read in onCreate.
     */
    companion object Launcher {
        fun createArguments(
            url: String?,
            articleId: String?,
            articleTitle: String?,
            clusterId: String?
        ) = Bundle().also { bundle ->
            bundle.putString("Web Url", url)
            bundle.putString("cluster_id", clusterId)
            bundle.putString("article_id", articleId)
            bundle.putString("article_title", articleTitle)
        }

        /**
         * The intent has no task flags, so the activity opens in the caller's task.
         */
        fun createIntent(context: Context, extras: Bundle): Intent {
            val intent = Intent(
                context,
                HLWebViewActivity::class.java
            )
            intent.putExtras(extras)
            return intent
        }
    }

    /**
     * Used with Optional.map in updateStatusBarColor. Returning null here makes the Optional
     * empty, so the caller falls back to an empty list.
     */
    private object BarStylesMapper :
        com.annimon.stream.function.Function<Theme?, List<BarStyle>?> {
        override fun apply(theme: Theme?): List<BarStyle>? {
            return theme?.barStyles
        }
    }
}
