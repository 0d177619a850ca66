/*
 * Implements IntentHelper with every method throwing UnsupportedOperationException, so it fills
 * the type wherever one is required, but any call fails at once. The overrides restate no default
 * values, because Kotlin forbids that in overriding functions. They inherit the interface's
 * defaults, so callers can still omit those arguments.
 */
package com.news.screens.ui.misc.intent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import java.io.File

class StubIntentHelper : IntentHelper {

  /**
   * Nothing may stand as the return type because it is a subtype of Intent. It also tells the
   * compiler that code after a call is unreachable.
   */
  override fun createAppSettingsIntent(bundle: Bundle?): Nothing =
      throw UnsupportedOperationException()

  override fun createDeepLinkIntent(
    uri: Uri,
    colorStyles: Map<String, ColorStyle>
  ): Nothing =
      throw UnsupportedOperationException()

  override fun createGalleryIntent(
    imageData: List<ImageData>,
    colorStyles: Map<String, ColorStyle>,
    index: Int,
    containerInfo: ContainerInfo?,
    bundle: Bundle?
  ): Nothing =
      throw UnsupportedOperationException()

  override fun createHuluPlayerIntent(
    huluUrl: String,
    bundle: Bundle?
  ): Nothing =
      throw UnsupportedOperationException()

  override fun createImageGalleryIntent(
    imageData: List<ImageData>,
    colorStyles: Map<String, ColorStyle>,
    index: Int,
    containerInfo: ContainerInfo?,
    bundle: Bundle?
  ): Nothing =
      throw UnsupportedOperationException()

  override fun createOpenFileIntent(file: File): Nothing =
      throw UnsupportedOperationException()

  override fun createScreenIntent(
    type: String,
    screenIds: List<String>,
    colorStyles: Map<String, ColorStyle>,
    screenId: String?,
    theaterId: String?,
    title: String?,
    extras: Bundle?
  ): Nothing =
      throw UnsupportedOperationException()

  override fun createTheaterTypeIntent(type: String): Nothing =
      throw UnsupportedOperationException()

  override fun createVideoIntent(
    url: String,
    bundle: Bundle?
  ): Nothing =
      throw UnsupportedOperationException()

  override fun createWebViewIntent(
    url: String,
    script: String?,
    containerInfo: ContainerInfo?,
    isJavascriptEnabled: Boolean,
    isMultipleWindowsSupported: Boolean,
    isDomStorageEnabled: Boolean,
    bundle: Bundle?
  ): Nothing =
      throw UnsupportedOperationException()

  /**
   * With an expression body and no declared type, the return type is inferred as Nothing rather
   * than Boolean. It still overrides the Boolean method, since Nothing is a subtype of every type.
   */
  override fun isIntentSafe(intent: Intent) =
      throw UnsupportedOperationException()
}
