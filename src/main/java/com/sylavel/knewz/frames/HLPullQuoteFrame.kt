/*
 * Renders a pull quote frame: Factory turns params registered under the "pullquote" type key into
 * an HLPullQuoteFrame, and that frame reports VIEW_TYPE_BLOCK_QUOTE as its view type.
 * ViewHolderFactory declares the same constant and inflates hl_pull_quote_frame into an
 * HLPullQuoteViewHolder, so the shared constant is what pairs frames with this holder. Before
 * binding, the frame applies its text styles to the quote, citation and mark. On bind, the holder
 * writes the mark into both the start and end mark views, then fills the citation and quote text.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.sylavel.knewz.R

class HLPullQuoteFrame(context: Context, params: HLPullQuoteFrameParams) : Frame<HLPullQuoteFrameParams>(context, params) {
	override fun getViewType(): String {
		return VIEW_TYPE_BLOCK_QUOTE
	}

	/**
	 * Styles go onto all three Text fields, including pullquote, which is inherited from
	 * PullquoteFrameParams.
	 */
	override fun setFrameTextStyle() {
		applyTextStylesToText(params.pullquote, textStyles)
		applyTextStylesToText(params.quoteCitation, textStyles)
		applyTextStylesToText(params.quoteMark, textStyles)
	}

	class Factory : FrameFactory<HLPullQuoteFrameParams>{
		override fun typeKey(): String {
			return "pullquote"
		}

		override fun paramClass(): Class<HLPullQuoteFrameParams> {
			return HLPullQuoteFrameParams::class.java
		}

		override fun make(context: Context, params: HLPullQuoteFrameParams): HLPullQuoteFrame {
			return HLPullQuoteFrame(context, params)
		}

	}

	class ViewHolderFactory: FrameViewHolderFactory<HLPullQuoteViewHolder>{
		override fun getViewTypes(): Array<String> {
			return arrayOf(VIEW_TYPE_BLOCK_QUOTE)
		}

		override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): HLPullQuoteViewHolder {
			val frame = inflater.inflate(R.layout.hl_pull_quote_frame, parent, false)
			return HLPullQuoteViewHolder(frame)
		}

	}

	class HLPullQuoteViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLPullQuoteFrame>(itemView){

		/**
		 * Each cast to a non-null TextView fails when the holder is built if the inflated layout
		 * lacks that id.
		 */
		private val quoteText = itemView.findViewById<TextView>(R.id.quoteText) as TextView
		private val quoteMarkViewStart = itemView.findViewById<TextView>(R.id.quoteMarkStart) as TextView
		private val  quoteMarkViewEnd = itemView.findViewById<TextView>(R.id.quoteMarkEnd) as TextView
		private val quoteCitation = itemView.findViewById<TextView>(R.id.quoteCitationText) as TextView

		override fun bind(frame: HLPullQuoteFrame) {
			super.bind(frame)

			// One Text fills both the opening and closing mark views. Clearing both on null stops
			// text from an earlier bind of this holder from staying on screen.
			val quoteMark = frame.params.quoteMark
			if (quoteMark != null) {
				bindTextView(quoteMarkViewStart, quoteMark)
				bindTextView(quoteMarkViewEnd, quoteMark)
			} else {
				quoteMarkViewStart.text = null
				quoteMarkViewEnd.text = null
			}

			// Null fields clear the view's text, and the view is not hidden.
			val citation = frame.params.quoteCitation
			if (citation != null) bindTextView(quoteCitation, citation) else quoteCitation.text = null

			val pullquote = frame.params.pullquote
			if (pullquote != null) bindTextView(quoteText, pullquote) else quoteText.text = null
		}

	}


}

/**
 * Returned by getViewType and listed by ViewHolderFactory, so both must keep this exact value.
 */
private const val VIEW_TYPE_BLOCK_QUOTE = "PullQuoteFrame.VIEW_TYPE_BLOCK_QUOTE"
