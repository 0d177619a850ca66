/*
 * Shows a list of images full screen in a swipeable pager and hands the page the user ended on
 * back to the caller. onCreate injects dependencies into the Injected holder and reads its state
 * from the saved bundle, or else from the launching intent. It builds one gallery item per image
 * and passes them to the nested pager adapter. A shared uiVisible flag tracks whether the close
 * control and the current caption are showing, and taps, page changes and the close text set it
 * through setUIVisible or its animated variant. On back or close, the current page index goes into
 * the result intent before the activity finishes.
 */
package com.sylavel.newskit.ui.article

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationUtils
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.news.screens.analytics.models.ContainerInfo
import com.news.screens.events.EventBus
import com.news.screens.events.ScreenLoaded
import com.news.screens.models.ImageData
import com.news.screens.models.styles.ColorStyle
import com.news.screens.transformer.ImageUriTransformer
import com.news.screens.ui.tools.ImageLoader
import com.news.screens.ui.tools.TextScale
import com.news.screens.util.Util
import com.sylavel.newskit.R
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.util.extensions.setDebouncedClickListener
import timber.log.Timber
import javax.inject.Inject

open class FullscreenImageGalleryActivity : Activity() {

  companion object {
    const val EXTRA_IMAGE_DATA = "imageData"
    const val EXTRA_COLOR_STYLE = "colorStyle"
    const val EXTRA_CURRENT_INDEX = "currentIndex"
    const val EXTRA_CONTAINER_INFO = "containerInfo"

    const val RESULT_CURRENT_INDEX = "currentIndex"
  }

  /**
   * Holder for the fields filled by the component's inject call in onCreate; the protected getters
   * below read through it, so using them before injection throws because the fields are lateinit.
   */
  class Injected {
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var imageUriTransformer: ImageUriTransformer
    @Inject lateinit var textScale: TextScale
  }

  private val injected: Injected = Injected()
  protected val eventBus: EventBus get() = injected.eventBus
  protected val imageLoader: ImageLoader get() = injected.imageLoader
  protected val imageUriTransformer: ImageUriTransformer get() = injected.imageUriTransformer
  protected val textScale: TextScale get() = injected.textScale

  /**
   * Every page change makes the UI visible, fading it in if it was hidden and setting it at once
   * otherwise, so the new page's caption shows; subclasses are then told through onSwipeImage.
   */
  protected open val onPageChangeListener: ViewPager.SimpleOnPageChangeListener =
      object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
          if (!uiVisible) {
            setUIVisibleAnimated(true, position)
          } else {
            setUIVisible(true, position)
          }

          onSwipeImage()
        }
      }

  protected lateinit var pager: ViewPager
  protected var imageData: List<ImageData> = emptyList()
      private set
  protected var colorStyles: Map<String, ColorStyle> = emptyMap()
      private set
  protected var containerInfo: ContainerInfo? = null

  /**
   * One entry per image, in the same order as imageData and the pager pages, so a pager position
   * indexes it directly.
   */
  protected lateinit var items: List<GalleryItem>
  protected var uiVisible: Boolean = false
  protected var dismissView: View? = null

  protected open fun hideSystemUI() {
    window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        or View.SYSTEM_UI_FLAG_FULLSCREEN
        or View.SYSTEM_UI_FLAG_IMMERSIVE)
  }

  override fun onBackPressed() {
    setResultAndFinish()
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (applicationContext as HasNewsKitComponent).newsKitComponent.inject(injected)
    // Saved state wins over the launching intent, so after a restore the page stored in
    // onSaveInstanceState reopens; with neither bundle, or without the key, the position is 0.
    val bundle: Bundle? = savedInstanceState ?: intent.extras
    val position: Int = bundle?.getInt(EXTRA_CURRENT_INDEX) ?: 0

    // Container info is read only from the intent, and it must be set before populateGalleryItems
    // passes it to analytics.
    if (intent.hasExtra(EXTRA_CONTAINER_INFO)) {
      containerInfo = intent.getSerializableExtra(EXTRA_CONTAINER_INFO) as ContainerInfo
    }

    setContentView(R.layout.activity_fullscreen_dismissable)
    Util.filterTouchesWhenObscured(this)

    uiVisible = true

    // The control bar may be missing from the layout; then the close text gets no listener and the
    // alpha changes skip it.
    dismissView = findViewById(R.id.fullscreen_content_controls)

    if (dismissView != null) {
      val closeText = findViewById<View>(R.id.close_text)
      // A tap on close while the UI is hidden only reveals it; a tap while it is visible closes
      // the gallery.
      closeText?.setDebouncedClickListener {
        if (uiVisible) {
          setResultAndFinish()
        } else {
          setUIVisibleAnimated(true, pager.currentItem)
        }
      }
    }

    // Must run before the adapter is built, because the adapter and setUIVisible index into items.
    items = populateGalleryItems(bundle)

    pager = ViewPager(this)
      .apply {
        adapter = FullScreenGalleryPagerAdapter(
            items = items,
            galleryItemClickListener = {
              setUIVisibleAnimated(!uiVisible, pager.currentItem)
            }
        )
        addOnPageChangeListener(onPageChangeListener)
        // ViewPager clamps this index to the page range, so an out-of-range saved position still
        // shows a valid page.
        setCurrentItem(position)
      }

    // Index 0 places the pager beneath the container's other children, so the controls draw on top
    // of it.
    findViewById<ViewGroup>(R.id.container)!!.addView(pager, 0)

    // The pager keeps its current item within the item range; with no items there is no caption.
    if (items.isNotEmpty()) {
      setUIVisible(uiVisible, pager.currentItem)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    pager.removeOnPageChangeListener(onPageChangeListener)
    textScale.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    // Runs on each resume so the system bars are hidden again after the activity returns to the
    // foreground.
    hideSystemUI()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    // Copied into ArrayList and HashMap so they can be stored as Serializable and read back by the
    // casts in populateGalleryItems.
    outState.putSerializable(EXTRA_IMAGE_DATA, ArrayList(imageData))
    outState.putSerializable(EXTRA_COLOR_STYLE, HashMap(colorStyles))
    outState.putInt(EXTRA_CURRENT_INDEX, pager.currentItem)
  }

  /**
   * Reads images and color styles from the bundle, reports one analytics screen, then maps each
   * image to a gallery item: URLs ending in .gif get a GifGalleryItem, all others a
   * SubsampleGalleryItem. For example, one image reports "Single Image Fullscreen", while zero or
   * several report "Gallery Fullscreen". A null bundle gives an empty list and leaves imageData
   * empty.
   */
  protected open fun populateGalleryItems(activityState: Bundle?): List<GalleryItem> {
    return activityState?.let { bundle ->
      imageData = (bundle.getSerializable(EXTRA_IMAGE_DATA) as? ArrayList<ImageData>) ?: emptyList()
      colorStyles = (bundle.getSerializable(EXTRA_COLOR_STYLE) as? HashMap<String, ColorStyle>) ?: emptyMap()

      if (imageData.size == 1) {
        sendAnalyticData("Single Image Fullscreen", containerInfo, 0)
      } else {
        sendAnalyticData("Gallery Fullscreen", containerInfo, 0)
      }

      imageData.map { imageData ->
        if (imageData.isGifImage()) {
          GifGalleryItem(
            this,
            textScale,
            imageData,
            imageUriTransformer,
            colorStyles
          )
        } else {
          SubsampleGalleryItem(
            this,
            textScale,
            imageData,
            imageLoader,
            colorStyles
          )
        }
      }
    } ?: emptyList()
  }

  protected open fun sendAnalyticData(screenName: String?, containerInfo: ContainerInfo?, triggerEventType: Int) {

    if (screenName == null) {
      Timber.w("sendAnalyticData called with a null screenName, skipping.")
      return
    }

    eventBus.send(ScreenLoaded(screenName, containerInfo, triggerEventType))
  }

  protected open fun setResultAndFinish() {
    // Read before finishing so the caller receives the page that was showing under
    // RESULT_CURRENT_INDEX.
    val currentIndex = pager.currentItem

    val intent = Intent()
    intent.putExtra(RESULT_CURRENT_INDEX, currentIndex)
    setResult(Activity.RESULT_OK, intent)
    finish()
    // No enter animation for the screen underneath; this screen slides out to the bottom.
    overridePendingTransition(0, R.anim.slide_to_bottom)
  }

  /**
   * Sets the control bar alpha and one page's caption at once, without animation;
   * galleryItemPosition must be a valid index into items, which is why onCreate skips this call
   * when items is empty.
   */
  protected open fun setUIVisible(visible: Boolean, galleryItemPosition: Int) {
    dismissView?.let {
      it.alpha = if (visible) 1f else 0f
      it.invalidate()
    }

    items[galleryItemPosition].setCaptionVisible(visible)
    uiVisible = visible
  }

  /**
   * Fades the control bar over 200 ms, and fillAfter keeps the final alpha once the fade ends. For
   * example, visible=false animates from 1 to 0. Only SubsampleGalleryItem animates its caption,
   * while other item types switch at once.
   */
  protected open fun setUIVisibleAnimated(visible: Boolean, galleryItemPosition: Int) {
    val fromAlpha: Float = if (visible) 0f else 1f
    val toAlpha: Float = if (visible) 1f else 0f

    AlphaAnimation(fromAlpha, toAlpha).also {
      it.duration = 200
      it.fillAfter = true

      dismissView?.startAnimation(it)
    }

    val galleryItem = items[galleryItemPosition]
    when (galleryItem) {
      is SubsampleGalleryItem -> galleryItem.setCaptionVisibleAnimated(visible)
      else -> galleryItem.setCaptionVisible(visible)
    }
    uiVisible = visible
  }

  protected open fun onSwipeImage() {
    // Reserved for subclasses
  }

  /**
   * Pages are the prebuilt views of items, and each page's content view gets the same tap
   * listener, which onCreate uses to toggle the UI.
   */
  open class FullScreenGalleryPagerAdapter(
    private val items: List<GalleryItem>?,
    private val galleryItemClickListener: (View) -> (Unit)
  ) : PagerAdapter() {

    override fun getCount() = items?.size ?: 0
    /**
     * instantiateItem returns the page view itself as its key, so comparing the two identifies the
     * page.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      // A null list would throw here, but getCount is 0 in that case, so the pager never asks for
      // a page.
      val item = items?.get(position) ?: throw IllegalStateException("no items supplied")

      if (item is SubsampleGalleryItem) {
        // Subsample items fade in each time their page is created.
        item.animate(AnimationUtils.loadAnimation(item.context, R.anim.fade_in))
      }

      item.contentView.setDebouncedClickListener(galleryItemClickListener)

      container.addView(item.view)
      return item.view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
      // obj is the view returned by instantiateItem, so only that view is detached; the item stays
      // in items and is reused if the page is created again.
      container.removeView(obj as View)
    }
  }
}

/**
 * Case-insensitive suffix test on the image URL: "photo.GIF" matches, "photo.gif?w=100" does not.
 */
internal fun ImageData.isGifImage() = this.image.url.endsWith(".gif", true)
