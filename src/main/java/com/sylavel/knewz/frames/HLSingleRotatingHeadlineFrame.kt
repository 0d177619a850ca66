/*
 * Shows one headline picked from a list by an injected helper, with optional header, title, label,
 * publisher logo, train line and border. The frame is built by Factory under
 * "singleRotatingHeadline", and ViewHolderFactory inflates hl_single_rotating_frame for its view
 * type. The holder hides each part whose data is null and reports an impression when it becomes
 * partially visible, but only while its screen is current in the host activity. A debounced click
 * sends a click event, opens the article through KnewzRouter when available, and then sends a page
 * view event.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.ui.misc.AsyncTextView
import com.news.screens.util.Util
import com.sylavel.knewz.HeadlinezApp
import com.sylavel.knewz.R
import com.sylavel.knewz.analytics.screenId
import com.sylavel.knewz.analytics.screenName
import com.sylavel.knewz.events.sendArticleClicked
import com.sylavel.knewz.events.sendArticleImpression
import com.sylavel.knewz.events.sendArticlePageViewEvent
import com.sylavel.knewz.intent.KnewzRouter
import com.sylavel.knewz.ui.activities.HLCollectionTheaterActivity
import com.sylavel.knewz.ui.view.HLImageView
import com.sylavel.knewz.ui.view.TrainLineView
import com.sylavel.knewz.ui.view.UnderlineableTextView
import com.sylavel.knewz.utils.BorderPosition
import com.sylavel.knewz.utils.BorderUtils
import com.sylavel.knewz.utils.HLSingleRotatingHeadlineHelper
import com.sylavel.newskit.frame.DebouncedOnClickListener
import javax.inject.Inject

class HLSingleRotatingHeadlineFrame(context: Context, params: HLSingleRotatingHeadlineParam) : Frame<HLSingleRotatingHeadlineParam>(context, params) {
	/**
	 * Filled by the app component inside init, so it is usable only after that injection call.
	 */
	@Inject
	lateinit var rotatedHelper: HLSingleRotatingHeadlineHelper
	val headline: HLSingleRotatingHeadlineParam.Headline

	/**
	 * Injection must run before nextHeadline; otherwise reading the lateinit helper throws. The
	 * headline is chosen once per frame, so rebinding the same frame shows the same headline.
	 */
	init {
		(context.applicationContext as HeadlinezApp).headlinezAppComponent.injectSingleRotatingHeadline(this)
		this.headline = rotatedHelper.nextHeadline(params.headlines)
	}

	override fun getViewType(): String {
		return VIEW_TYPE_ROTATING_HEADER
	}

	override fun setFrameTextStyle() {


		listOf(headline.header, headline.title, headline.label)
				.forEach{textContent -> applyTextStylesToText(textContent, textStyles)}

	}

	class Factory : FrameFactory<HLSingleRotatingHeadlineParam> {

		override fun typeKey(): String {
			return "singleRotatingHeadline"
		}

		override fun paramClass(): Class<HLSingleRotatingHeadlineParam> {
			return HLSingleRotatingHeadlineParam::class.java
		}

		override fun make(context: Context, params: HLSingleRotatingHeadlineParam): HLSingleRotatingHeadlineFrame {
			return HLSingleRotatingHeadlineFrame(context, params)
		}

	}

	class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
		override fun getViewTypes(): Array<String> {
			// Holds the single rotating view type that getViewType returns.
			return ROTATING_VIEW_TYPES
		}

		override fun makeViewHolder(inflater: LayoutInflater,
									parent: ViewGroup, viewTypeId: String): ViewHolder {
			val frame = inflater.inflate(R.layout.hl_single_rotating_frame, parent, false)
			return ViewHolder(frame)
		}

	}

	class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLSingleRotatingHeadlineFrame>(itemView) {

		private val headlineTitleText: AsyncTextView = itemView.findViewById<View>(R.id.headline_text_view) as AsyncTextView
		private val titleTextView: UnderlineableTextView = itemView.findViewById<View>(R.id.title_text_view) as UnderlineableTextView
		private val labelTextView: AsyncTextView = itemView.findViewById<View>(R.id.label_text_view) as AsyncTextView
		private val publisherLogoImage: HLImageView = itemView.findViewById<View>(R.id.publisher_logo) as HLImageView
		private val trainLineView: TrainLineView =  itemView.findViewById<View>(R.id.train_line_view) as TrainLineView

		override fun needsLifeCycle(): Boolean {
			return true
		}

		override fun needsVisibleObserver(): Boolean {
			return true
		}

		override fun onAppear() {
			super.onAppear()
			// Making sure we report visibility if it is visible and onAppear has been called
			if (isPartiallyVisible) {
				onPartiallyVisibilityChange(true)
			}
		}

		/**
		 * Only a change to visible sends an impression. A null frame, meaning nothing is bound
		 * yet, sends nothing. The context cast fails unless the frame's context is an
		 * HLCollectionTheaterActivity. The screen id check keeps frames on screens not currently
		 * shown from logging.
		 */
		override fun onPartiallyVisibilityChange(partiallyVisible: Boolean) {
			super.onPartiallyVisibilityChange(partiallyVisible)
			if (partiallyVisible) {
				frame?.apply {
					if ((context as HLCollectionTheaterActivity).getCurrentScreenId() == screenId()) {
						eventBus.sendArticleImpression(headline.clusterInfo.id,
								headline.label?.text,
								null,
								headline.title.text,
								screenId(),
								screenName(),
								headline.articleUrl,
								headline.clusterInfo.type)
					}
				}
			}
		}


		/**
		 * The headline fields are copied into locals so the click listener below captures the
		 * values from this bind.
		 */
		override fun bind(frame: HLSingleRotatingHeadlineFrame) {
			super.bind(frame)
			with(frame.headline) {

				val headlineText = header
				val headlineTitle = title
				val headlineArticleUrl = articleUrl
				val headlineClusterInfo = clusterInfo
				val headlineLabel= label
				val headlinePublisherImage = publisherLogo

				with(frame.params) {

					val trainLineProperties = trainLine
					val border = border

					// Each optional part is set to GONE or VISIBLE on every bind, so a reused
					// holder never keeps the visibility from a previous headline.
					if (headlineText == null) {
						headlineTitleText.visibility = View.GONE
					} else {
						headlineTitleText.visibility = View.VISIBLE
						bindTextView(headlineTitleText, headlineText)
					}

					if (headlineTitle == null) {
						titleTextView.visibility = View.GONE
					} else {
						titleTextView.visibility = View.VISIBLE
						// The text and underline settings are written directly before bindTextView
						// applies the styled Text.
						titleTextView.text = headlineTitle.text
						titleTextView.hasUnderline = true
						titleTextView.underLineColor = ContextCompat.getColor(itemView.context,
								R.color.colorPrimary)
						bindTextView(titleTextView, headlineTitle)
					}

					if (headlineLabel == null) {
						labelTextView.visibility = View.GONE
					} else {
						labelTextView.visibility = View.VISIBLE
						bindTextView(labelTextView, headlineLabel)
					}

					if (headlinePublisherImage == null) {
						publisherLogoImage.visibility = View.GONE
					} else {
						publisherLogoImage.visibility = View.VISIBLE
						// The image load is passed to addImageRequest, so the holder tracks this
						// request along with its other image requests.
						setViewMargins(publisherLogoImage, headlinePublisherImage.margin)
						addImageRequest(frame.imageLoader.loadInto(headlinePublisherImage, publisherLogoImage))
					}

					// The dot position is set on the params' own trainLine object, so the computed
					// value is stored in the shared params on every bind.
					if (trainLineProperties == null) {
						trainLineView.visibility = View.GONE
					} else {
						trainLineView.visibility = View.VISIBLE
						//Calculate the dotPosition manually and set it
						val padding = if (headlineText != null) headlineText.textInset?.top ?: 0 else headlineTitle?.textInset?.top ?: 0
						trainLineProperties.dotPosition = Util.dpToPx(itemView.context, padding + trainLineProperties.radius * 2)
						trainLineView.setViewProperties(trainLineProperties)
					}
					// The border is applied to all four sides. The cast requires the inflated root
					// view to be a ViewGroup.
					BorderUtils.applyBorderToPositions(itemView as ViewGroup, border, setOf(BorderPosition.TOP,
							BorderPosition.LEFT, BorderPosition.RIGHT, BorderPosition.BOTTOM))

				}
				// A new listener replaces the old one on each bind. Its order is: click event
				// (with an empty string for a missing label), then navigation, then page view
				// event.
				itemView.setOnClickListener(object : DebouncedOnClickListener() {
					public override fun onDebouncedClick(v: View) {
						frame.eventBus.sendArticleClicked(headlineClusterInfo.id,
								headlineLabel?.text ?: "",
								null,
								headlineTitle?.text,
								frame.screenId(),
								frame.screenName(),
								headlineArticleUrl,
								null)
						val router = frame.router
						// If the router is not a KnewzRouter, nothing opens, but both events are
						// still sent.
						if (router is KnewzRouter) {
							(router as KnewzRouter).openWebView(itemView.context,
									frame.headline.articleUrl,
									null,
									frame.headline.title.text,
									frame.headline.clusterInfo.id)
						}
						frame.eventBus.sendArticlePageViewEvent(frame.screenId(), headlineClusterInfo.id,
								headlineArticleUrl, headlineTitle?.text ?: "", null)
					}
				})
			}
		}

	}

}

/**
 * The frame's view type, wrapped in an array below for ViewHolderFactory.
 */
private const val VIEW_TYPE_ROTATING_HEADER = "HLSingleRotatingHeadlineFrame.VIEW_TYPE_ROTATING_HEADER"
private val ROTATING_VIEW_TYPES = arrayOf(VIEW_TYPE_ROTATING_HEADER)
