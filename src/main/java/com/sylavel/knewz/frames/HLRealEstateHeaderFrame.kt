/*
 * Shows a real estate header whose only content is a title. Factory maps the "realEstateHeader"
 * key to this frame, which reports VIEW_TYPE_REAL_ESTATE_HEADER. ViewHolderFactory inflates
 * real_estate_header_frame for that same type. The holder binds the styled title into
 * header_title.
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

/**
 * Because the constructor is private, frames of this type are made only through the nested
 * Factory.make.
 */
class HLRealEstateHeaderFrame private constructor(context: Context, params: HLRealEstateHeaderFrameParams) : Frame<HLRealEstateHeaderFrameParams>(context, params) {
	override fun getViewType(): String {
		return VIEW_TYPE_REAL_ESTATE_HEADER
	}

	override fun setFrameTextStyle() {
		applyTextStylesToText(params.title, textStyles)
	}

	class Factory : FrameFactory<HLRealEstateHeaderFrameParams> {
		override fun typeKey(): String {
			return "realEstateHeader"
		}

		override fun paramClass(): Class<HLRealEstateHeaderFrameParams> {
			return HLRealEstateHeaderFrameParams::class.java
		}

		override fun make(context: Context, params: HLRealEstateHeaderFrameParams): HLRealEstateHeaderFrame {
			return HLRealEstateHeaderFrame(context, params)
		}

	}

	class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
		override fun getViewTypes(): Array<String> {
			return arrayOf(VIEW_TYPE_REAL_ESTATE_HEADER)
		}

		override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
			val rootView = inflater.inflate(R.layout.real_estate_header_frame, parent, false)
			return ViewHolder(rootView)
		}
	}

	class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLRealEstateHeaderFrame>(itemView) {
		/**
		 * The !! throws while the holder is being built if the layout has no header_title view.
		 */
		private val title = itemView.findViewById<TextView>(R.id.header_title)!!

		override fun bind(frame: HLRealEstateHeaderFrame) {
			super.bind(frame)

			// Title is non-null in the params, so it is always bound and never hidden or cleared.
			bindTextView(title, frame.params.title)
		}

	}
}

/**
 * Shared by getViewType and ViewHolderFactory so frames find this holder.
 */
private const val VIEW_TYPE_REAL_ESTATE_HEADER = "HLRealEstateHeaderFrame.VIEW_TYPE_REAL_ESTATE_HEADER"
