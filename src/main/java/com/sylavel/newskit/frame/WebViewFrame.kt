/*
 * Hosts a ScrollableWebView in a screen frame, loading either inline HTML (plain or base64) or a
 * URL from WebViewFrameParams. Construction injects UiModeHelper and VersionChecker into an
 * Injected holder through the application's component. The ViewHolder reads them lazily from its
 * bound frame. Link clicks open an external activity unless the frame is embedded, in which case
 * they load in place. The web view is resumed or paused as the frame's partial visibility changes
 * and destroyed with the view.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.misc.ScrollableWebView
import com.news.screens.util.Util
import com.news.screens.util.styles.UiModeHelper
import com.news.screens.util.versions.VersionChecker
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.WebViewFrameParams
import javax.inject.Inject

/**
 * Handles displaying a WebView with a given url
 */
open class WebViewFrame(context: Context, params: WebViewFrameParams): Frame<WebViewFrameParams>(context, params) {

    /**
     * Intentionally empty; the web content supplies its own styling.
     */
    override fun setFrameTextStyle() {
        return
    }

    /**
     * Filled by field injection in init rather than by constructor arguments.
     */
    open class Injected {

        @Inject
        lateinit var uiModeHelper: UiModeHelper

        @Inject
        lateinit var versionChecker: VersionChecker
    }

    val webViewFrameInjected = Injected()

    /**
     * The cast requires the application context to be NewsKitApplication.
     */
    init {
        (context.applicationContext as NewsKitApplication).newsKitComponent.inject(webViewFrameInjected)
    }

    open class Factory : FrameFactory<WebViewFrameParams> {
        override fun paramClass(): Class<WebViewFrameParams> {
            return WebViewFrameParams::class.java
        }

        override fun make(context: Context, params: WebViewFrameParams): WebViewFrame {
            return WebViewFrame(context, params)
        }

        override fun typeKey(): String {
            // Key that selects this factory for frames of type "webview".
            return "webview"
        }
    }


    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            return arrayOf(WebViewFrame.VIEW_TYPE_WEB_VIEW)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            // The layout must contain web_view and progress_bar, which the ViewHolder looks up
            // with !!.
            val view = inflater.inflate(R.layout.web_view_frame, parent, false)
            return ViewHolder(view)
        }
    }

    open class ViewHolder(itemView: View): FrameViewHolderRegistry.FrameViewHolder<WebViewFrame>(itemView) {

        private val webView: ScrollableWebView = itemView.findViewById<ScrollableWebView>(R.id.web_view)!!

        private val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progress_bar)!!

        /**
         * Resolved on first use from the bound frame, so it is only valid after bind; it is first
         * read in applyWebViewSettings, after super.bind. Lazy keeps the first frame's instance
         * across rebinds.
         */
        protected val frameVersionChecker: VersionChecker by lazy {
            (frame!! as WebViewFrame).webViewFrameInjected.versionChecker
        }


        protected val uiModeHelper: UiModeHelper by lazy {
            (frame!! as WebViewFrame).webViewFrameInjected.uiModeHelper
        }

        /**
         * Used for inline HTML that is not base64-encoded.
         */
        protected open val defaultEncoding = "UTF-8"

        /**
         * Opts in to visibility callbacks, which onPartiallyVisibilityChange uses to pause and
         * resume the page.
         */
        override fun needsVisibleObserver(): Boolean {
            return true
        }

        override fun needsLifeCycle(): Boolean {
            return true
        }

        override fun bind(frame: WebViewFrame) {
            super.bind(frame)

            // Shown for every bind and hidden by onPageFinished in the client below.
            progressBar.visibility = View.VISIBLE

            if (frame.params.isAsHtml) {
                // Inline HTML is decoded as base64 when flagged and otherwise with
                // defaultEncoding; a null value loads as an empty string.
                val encoding = if (frame.params.isBase64Encoded) "base64" else defaultEncoding
                webView.loadDataWithBaseURL(frame.params.baseUrl, frame.params.value.orEmpty(), "text/html", encoding, null)
            } else {
                webView.loadUrl(frame.params.value.orEmpty())
            }

            // Both overloads, one taking a WebResourceRequest and one taking a String, share the
            // same rule. Returning true stops the WebView from navigating by itself, so embedded
            // frames reload the URL explicitly and others hand it to an external activity.
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    if (!frame.isEmbedded) {
                        startActivity(request.url.toString(), view.context)
                    } else {
                        view.loadUrl(request.url.toString())
                    }
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (!frame.isEmbedded) {
                        startActivity(url, view.context)
                    } else {
                        view.loadUrl(url)
                    }
                    return true
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE
                }
            }

            applyWebViewSettings()
        }

        /**
         * Starts the ACTION_VIEW intent only if Util.isIntentSafe accepts it; otherwise it just
         * logs.
         */
        protected open fun startActivity(url: String, context: Context) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent)
            } else {
                timber.log.Timber.e("No activity available to handle this intent")
            }
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Loading is stopped before destroy, and the web view cannot be used after this.
            webView.stopLoading()
            webView.destroy()
        }

        override fun unbind() {
            super.unbind()
            webView.invalidate()
        }

        /**
         * Resumes the web view while the frame is partially visible and pauses it otherwise.
         */
        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)

            if (partiallyVisible) {
                webView.onResume()
            } else {
                webView.onPause()
            }
        }

        protected open fun applyWebViewSettings() {
            // Sets a plain WebChromeClient alongside the custom WebViewClient from bind.
            webView.webChromeClient = WebChromeClient()

            webView.settings.apply {
                javaScriptEnabled = true

                // forceDark is only applied on Android Q or newer and when dark mode is on;
                // otherwise the default is kept.
                if (frameVersionChecker.isQOrNewer() && uiModeHelper.isDarkModeOn()) {
                    forceDark = WebSettings.FORCE_DARK_ON
                }

                domStorageEnabled = true
                setAppCacheEnabled(true)
                databaseEnabled = true
            }
        }
    }

    override fun getViewType(): String = VIEW_TYPE_WEB_VIEW

    /**
     * False by default, so link clicks leave the app; a subclass can set it true to keep
     * navigation inside the frame.
     */
    protected open var isEmbedded = false

    companion object {
        private const val VIEW_TYPE_WEB_VIEW = "WebViewFrame.VIEW_TYPE_WEB_VIEW"
    }
}
