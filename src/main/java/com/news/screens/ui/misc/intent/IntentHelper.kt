/*
 * Declares builders of Intents for app settings, deep links, galleries, a Hulu player, opening
 * files, screens, theater types, video and web views, plus a check on a given Intent. Most
 * builders take an optional Bundle. Defaults let callers leave out style maps, indexes, ids and
 * flags.
 */
package com.news.screens.ui.misc.intent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import java.io.File

interface IntentHelper {

  fun createAppSettingsIntent(bundle: Bundle? = null): Intent

  fun createDeepLinkIntent(
    uri: Uri,
    colorStyles: Map<String, ColorStyle> = emptyMap()
  ): Intent

  /**
   * The index defaults to 0, the first image. The containerInfo parameter has no default and must
   * be passed, even as null.
   */
  fun createGalleryIntent(
    imageData: List<ImageData>,
    colorStyles: Map<String, ColorStyle>,
    index: Int = 0,
    containerInfo: ContainerInfo?,
    bundle: Bundle? = null
  ): Intent

  fun createHuluPlayerIntent(
    huluUrl: String,
    bundle: Bundle? = null
  ): Intent

  fun createImageGalleryIntent(
    imageData: List<ImageData>,
    colorStyles: Map<String, ColorStyle>,
    index: Int = 0,
    containerInfo: ContainerInfo?,
    bundle: Bundle? = null
  ): Intent

  fun createOpenFileIntent(file: File): Intent

  /**
   * Every parameter but type has a default: an empty list and map, and null ids, title and extras.
   */
  fun createScreenIntent(
    type: String,
    screenIds: List<String> = emptyList(),
    colorStyles: Map<String, ColorStyle> = emptyMap(),
    screenId: String? = null,
    theaterId: String? = null,
    title: String? = null,
    extras: Bundle? = null
  ): Intent

  fun createTheaterTypeIntent(type: String): Intent

  fun createVideoIntent(
    url: String,
    bundle: Bundle? = null
  ): Intent

  /**
   * All three WebView flags default to false, so callers must enable JavaScript, multiple windows
   * or DOM storage explicitly.
   */
  fun createWebViewIntent(
    url: String,
    script: String? = null,
    containerInfo: ContainerInfo? = null,
    isJavascriptEnabled: Boolean = false,
    isMultipleWindowsSupported: Boolean = false,
    isDomStorageEnabled: Boolean = false,
    bundle: Bundle? = null
  ): Intent

  fun isIntentSafe(intent: Intent): Boolean
}
