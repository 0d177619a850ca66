/*
 * Shows either a remote page or inline HTML markup in a WebView as a list frame. The frame holds
 * its params and view-type key. The ViewHolder is bound to a frame and picks the loading mode from
 * asHtml. It keeps a progress bar up until the page finishes, and sends tapped links either to an
 * external ACTION_VIEW activity or back into the same WebView, depending on the frame's isEmbedded
 * flag. Lifecycle and visibility callbacks pause, resume and finally destroy the WebView, so
 * destroy has to be the last call made on it.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.misc.ScrollableWebView
import com.news.screens.util.Util
import com.sylavel.knewz.R
import com.sylavel.knewz.utils.BorderUtils
import timber.log.Timber

class HLWebViewFrame(context: Context, params: HLWebViewFrameParams) :
    Frame<HLWebViewFrameParams>(context, params) {
    /**
     * Read by the link handlers in bind: while false, tapped links leave through startActivity;
     * when true they load in place.
     */
    private var isEmbedded = false
    /**
     * Must equal the view type the view-holder factory registers, or this frame will not be paired
     * with ViewHolder.
     */
    override fun getViewType(): String = VIEW_TYPE_WEB_VIEW

    companion object {
        const val VIEW_TYPE_WEB_VIEW = "HLWebViewFrame.VIEW_TYPE_WEB_VIEW"
    }

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLWebViewFrame>(itemView) {

        /**
         * Opting in to lifecycle and visibility callbacks is what makes onDestroyView and
         * onPartiallyVisibilityChange run for this holder.
         */
        override fun needsLifeCycle() = true

        override fun needsVisibleObserver() = true

        /**
         * JavaScript is enabled once, when the view is found, so it applies to every frame this
         * holder later binds.
         */
        private val webView: ScrollableWebView = find(R.id.web_view) {
            settings.javaScriptEnabled = true
        }
        private val progressBar: ProgressBar = find(R.id.progress_bar)

        override fun onDestroyView() {
            super.onDestroyView()
            // Stops any pending load before destroy; the WebView must not be used after destroy.
            webView.stopLoading()
            webView.destroy()
        }

        override fun unbind() {
            super.unbind()
            webView.invalidate()
        }

        override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
            super.onPartiallyVisibilityChange(partiallyVisible)
            // Resumes as soon as any part of the row is visible, and pauses the page's extra
            // processing once it is fully off screen.
            if (partiallyVisible) {
                webView.onResume()
            } else {
                webView.onPause()
            }
        }

        override fun bind(frame: HLWebViewFrame) {
            super.bind(frame)

            // Shown on every bind and hidden only by onPageFinished in the client set below.
            progressBar.visibility = View.VISIBLE

            // asHtml is nullable, so null counts as false and value is loaded as a URL.
            if (frame.params.asHtml == true) {
                // When value is already Base64 it is turned back into UTF-8 markup before being
                // placed in the body; the page is passed as UTF-8 markup, not as a data URL.
                val body = if (frame.params.isBase64Encoded == true) String(Base64.decode(frame.params.value, Base64.DEFAULT), Charsets.UTF_8) else frame.params.value
                // The stylesheet link is added only when cssUrl is non-null; for example, a cssUrl
                // of "a.css" yields <head><link rel="stylesheet" href="a.css"> </head>.
                val htmlContent = StringBuilder()
                    .append("<html>")
                    .append("<head>")
                    .append(
                        when (frame.params.cssUrl) {
                            null -> ""
                            else -> "<link rel=\"stylesheet\" href=\"${frame.params.cssUrl}\">"
                        }
                    )
                    .append(" </head>")
                    .append("<body>")
                    .append(body)
                    .append("</body>")
                    .append("</html>").toString()
                // With a null base URL the page's origin is about:blank, so relative hrefs in the
                // markup or in cssUrl have nothing to resolve against.
                webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
            } else {
                webView.loadUrl(frame.params.value)
            }

            // A new client is made on each bind and captures that bind's frame for the isEmbedded
            // check.
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progressBar.visibility = View.GONE
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (!frame.isEmbedded) startActivity(request.url.toString(), view.context)
                        else view.loadUrl(request.url.toString())
                    }
                    // Returning true stops the WebView's own navigation; the page changes only
                    // through the explicit loadUrl or the external intent.
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (!frame.isEmbedded) startActivity(url, view.context)
                    else view.loadUrl(url)
                    return true
                }
            }
            // Reapplied on each bind because the holder is reused for frames with different
            // borders.
            BorderUtils.applyBorder(itemView as ViewGroup, frame.params.border)
        }

        private fun startActivity(url: String, context: Context) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // When Util.isIntentSafe returns false, nothing opens and only an error is logged.
            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent)
            } else Timber.e("No activity available to handle this intent")
        }
    }

    override fun setFrameTextStyle() {
        //Not needed
    }
}
