/*
 * Builds the Intents that open NewsKit screens, settings, galleries, web pages, videos and files.
 * Most methods make an explicit Intent for one activity, put typed extras, and merge the optional
 * bundle last. createDeepLinkIntent and createScreenIntent both go through
 * createTheaterTypeIntent, so that type mapping also picks the activity for deep links.
 * createGalleryIntent forwards to createImageGalleryIntent and createHuluPlayerIntent to
 * createWebViewIntent.
 */
package com.sylavel.newskit.ui.misc.intent

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.VideoUriTransformer
import com.news.screens.ui.misc.intent.IntentHelper
import com.news.screens.ui.theater.TheaterActivity
import com.news.screens.ui.web.WebViewActivity
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity
import com.sylavel.newskit.ui.video.VideoPlayerActivity
import java.io.File
import java.util.Locale

/**
 * Builds the NewsKit intents: theaters by type, screens, galleries, web views, videos, files and
 * deep links. Apps subclass it to send theater types or web pages to their own activities.
 */
open class IntentHelperImpl(
    protected val ctx: Context,
    protected val videoUriTransformer: VideoUriTransformer
) : IntentHelper {

    /**
     * Opens the system details page of this app, addressed by a package: URI built from the
     * package name.
     */
    override fun createAppSettingsIntent(bundle: Bundle?): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", ctx.packageName, null))
            .apply { bundle?.let { putExtras(it) } }

    /**
     * newskit://<type>/<theaterId>/<screenId>: the host names the theater type, the path the
     * theater and, when present, the screen to open in it.
     */
    override fun createDeepLinkIntent(uri: Uri, colorStyles: Map<String, ColorStyle>): Intent {
        val type = uri.host ?: ""
        val segments = uri.pathSegments
        val theaterId = segments.getOrNull(0)
        val screenId = segments.getOrNull(1)
        return createScreenIntent(type, listOfNotNull(screenId), colorStyles, screenId, theaterId)
    }

    override fun createGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Intent = createImageGalleryIntent(imageData, colorStyles, index, containerInfo, bundle)

    /**
     * The Hulu player is a web page, so it opens in the web view with JavaScript and DOM storage.
     */
    override fun createHuluPlayerIntent(huluUrl: String, bundle: Bundle?): Intent =
        createWebViewIntent(huluUrl, null, null, true, false, true, bundle)

    override fun createImageGalleryIntent(
        imageData: List<ImageData>,
        colorStyles: Map<String, ColorStyle>,
        index: Int,
        containerInfo: ContainerInfo?,
        bundle: Bundle?
    ): Intent = Intent(ctx, FullscreenImageGalleryActivity::class.java).apply {
        // Copies into ArrayList and HashMap because putExtra takes these concrete serializable
        // types, not the List or Map interfaces.
        putExtra(FullscreenImageGalleryActivity.EXTRA_IMAGE_DATA, ArrayList(imageData))
        putExtra(FullscreenImageGalleryActivity.EXTRA_COLOR_STYLE, HashMap(colorStyles))
        putExtra(FullscreenImageGalleryActivity.EXTRA_CURRENT_INDEX, index)
        containerInfo?.let { putExtra(FullscreenImageGalleryActivity.EXTRA_CONTAINER_INFO, it) }
        // The bundle goes in last, so its keys overwrite any same-named extra set above; the other
        // builders follow the same order.
        bundle?.let { putExtras(it) }
    }

    /**
     * Hands the file to other apps through the app's FileProvider, typed by its extension.
     */
    override fun createOpenFileIntent(file: File): Intent {
        // The authority is the package name plus ".fileprovider" and has to match a FileProvider
        // declared by the app, otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(file.extension.lowercase(Locale.US)) ?: "*/*"
        return Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // Without this grant the receiving app could not read the content URI.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    override fun createScreenIntent(
        type: String,
        screenIds: List<String>,
        colorStyles: Map<String, ColorStyle>,
        screenId: String?,
        theaterId: String?,
        title: String?,
        extras: Bundle?
    ): Intent = createTheaterTypeIntent(type).apply {
        // Theater id, target screen and title may be null and are then stored as null extras.
        putExtra(TheaterActivity.THEATER_ID, theaterId)
        putStringArrayListExtra(TheaterActivity.SCREEN_IDS, ArrayList(screenIds))
        putExtra(TheaterActivity.TARGET_SCREEN_ID, screenId)
        putExtra(TheaterActivity.TITLE, title)
        putExtra(TheaterActivity.COLOR_STYLES, HashMap(colorStyles))
        extras?.let { putExtras(it) }
    }

    /**
     * "article" and "collection" have their own theater activities; any other type opens the
     * collection one (as an app maps "collection"), since the plain TheaterActivity is abstract.
     */
    override fun createTheaterTypeIntent(type: String): Intent = when (type) {
        "article" -> Intent(ctx, ArticleTheaterActivity::class.java)
        "collection" -> Intent(ctx, CollectionTheaterActivity::class.java)
        else -> createTheaterTypeIntent("collection")
    }

    override fun createVideoIntent(url: String, bundle: Bundle?): Intent =
        Intent(ctx, VideoPlayerActivity::class.java).apply {
            // The URL passes through the video URI transformer before it reaches the player.
            putExtra(VideoPlayerActivity.INTENT_EXTRA_KEY_VIDEO_URI, videoUriTransformer.transform(url))
            bundle?.let { putExtras(it) }
        }

    override fun createWebViewIntent(
        url: String,
        script: String?,
        containerInfo: ContainerInfo?,
        isJavascriptEnabled: Boolean,
        isMultipleWindowsSupported: Boolean,
        isDomStorageEnabled: Boolean,
        bundle: Bundle?
    ): Intent = Intent(ctx, WebViewActivity::class.java).apply {
        // A null script is stored as a null extra.
        putExtra(WebViewActivity.EXTRA_URL, url)
        putExtra(WebViewActivity.EXTRA_SCRIPT, script)
        containerInfo?.let { putExtra(WebViewActivity.EXTRA_CONTAINER_INFO, it) }
        putExtra(WebViewActivity.EXTRA_JAVASCRIPT_ENABLED, isJavascriptEnabled)
        putExtra(WebViewActivity.EXTRA_MULTIPLE_WINDOWS_SUPPORTED, isMultipleWindowsSupported)
        putExtra(WebViewActivity.EXTRA_DOM_STORAGE_ENABLED, isDomStorageEnabled)
        bundle?.let { putExtras(it) }
    }

    /**
     * True only when at least one activity resolves the intent with the default category, so
     * callers can test before starting it and avoid ActivityNotFoundException.
     */
    override fun isIntentSafe(intent: Intent): Boolean =
        ctx.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
}
