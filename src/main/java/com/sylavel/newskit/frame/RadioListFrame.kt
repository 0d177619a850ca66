/*
 * Renders a single-choice list inside a screen frame and saves the chosen index in
 * SharedPreferences. RadioListFrame holds the params and builds a preference key from the frame
 * id. Factory creates the frame, and ViewHolderFactory inflates the container layout. On bind,
 * ViewHolder takes one ItemViewHolder per item, either from a pool or newly inflated, then binds
 * its text, colours and check mark, checks the stored index and adds the row. Unbind detaches the
 * rows and returns them to the pool, and a tap writes the tapped row's index back.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.ColorStyle
import com.news.screens.models.styles.Text
import com.news.screens.util.styles.ColorStyleHelper
import com.sylavel.newskit.NewsKitApplication
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.RadioListFrameParams

import java.util.LinkedList

import javax.inject.Inject

open class RadioListFrame(context: Context, params: RadioListFrameParams) : Frame<RadioListFrameParams>(context, params) {
    companion object {
        const val VIEW_TYPE_RADIO_LIST = "RadioListFrame.VIEW_TYPE_RADIO_LIST"
        const val PREF_SELECTED = "RadioListFrame.SELECTED"
    }

    override fun getViewType(): String = VIEW_TYPE_RADIO_LIST

    // Preference key holding the selected index, scoped by the frame id
    open fun keySelectedPosition(): String? {
        // Gives null when the frame has no id, and a null key makes setSelectedPosition write
        // nothing. For example, id "weather" gives "RadioListFrame.SELECTED.weather".
        return params.id?.let { "$PREF_SELECTED.$it" }
    }

    override fun setFrameTextStyle() {
        // Applies the frame's text styles to every item title, so the titles already carry them
        // when the rows bind.
        params.items.forEach { item ->
            applyTextStylesToText(item.title, textStyles)
        }
    }

    open class Factory : FrameFactory<RadioListFrameParams> {
        /**
         * This key is separate from VIEW_TYPE_RADIO_LIST, which names the view type for the holder
         * factory.
         */
        override fun typeKey(): String = "listRadioFrame"
        override fun paramClass() = RadioListFrameParams::class.java

        override fun make(context: Context, params: RadioListFrameParams): RadioListFrame = RadioListFrame(context, params)
    }

    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {
        override fun getViewTypes(): Array<String> {
            return arrayOf(VIEW_TYPE_RADIO_LIST)
        }

        @LayoutRes
        open fun layoutId(): Int {
            return R.layout.radio_list_frame
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String): ViewHolder {
            return ViewHolder(inflater.inflate(layoutId(), parent, false))
        }
    }

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<RadioListFrame>(itemView) {
        private val injected = RadioListInjected()
        /**
         * Injection runs here, before any read of sharedPreferences, because reading the lateinit
         * field earlier throws. The cast fails unless the application is a NewsKitApplication.
         */
        init {
            (itemView.context.applicationContext as NewsKitApplication).newsKitComponent.inject(injected)
        }
        protected val sharedPreferences: SharedPreferences
            get() = injected.sharedPreferences

        /**
         * Null when the layout has no radioList view. In that case adding and removing rows does
         * nothing, and makeItemView throws unless it is overridden.
         */
        protected open val radioList: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.radioList)
        /**
         * One drawable instance, shared by this holder, which setupDivider tints in place.
         */
        protected open val dividerDrawable: Drawable =
            ResourcesCompat.getDrawable(itemView.resources, R.drawable.divider_radio_list, null)!!

        /**
         * Pairs each item with its row in params order, so an array index equals the item's index.
         * updateSelection(Int) and onItemSelected rely on this.
         */
        protected var boundViewHolders: Array<Pair<RadioListFrameParams.RadioListItem, ItemViewHolder>> = emptyArray()
        /**
         * Filled by unbind with push and drained by bind with poll, both at the head, so the most
         * recently released row is reused first.
         */
        private val viewHoldersPool = LinkedList<ItemViewHolder>()

        override fun bindTextView(textView: TextView, text: Text?) {
            super.bindTextView(textView, text)
        }

        protected open fun getSelectedPosition(): Int {
            val frame = this.frame
            // Falls back to params.defaultSelectedIndex when nothing is saved, and to 0 when no
            // frame is bound.
            return if (frame != null) sharedPreferences.getInt(frame.keySelectedPosition(), frame.params.defaultSelectedIndex)
            else 0
        }

        protected open fun getItemViewHolder(): ItemViewHolder {
            // poll returns null on an empty pool, which leads to inflating a new row. A pooled row
            // keeps the colour helper and styles it was created with.
            viewHoldersPool.poll().let {
                if (it != null) {
                    return it
                } else {
                    return ItemViewHolder(this, makeItemView(), colorStyleHelper, colorStyles)
                }
            }
        }

        protected open fun addItemView(itemViewHolder: ItemViewHolder) {
            radioList?.addView(itemViewHolder.itemView)
        }

        protected open fun removeItemView(itemViewHolder: ItemViewHolder) {
            radioList?.removeView(itemViewHolder.itemView)
        }

        protected open fun makeItemView(): View {
            return radioList?.let { LayoutInflater.from(itemView.context).inflate(R.layout.radio_list_item, it, false) }
                    ?: throw IllegalStateException("You must override this method for custom radioList view")
        }

        protected open fun setupDivider(params: RadioListFrameParams) {
            radioList?.let { list ->
                val dividerColor =
                        params.items
                                .mapNotNull { item -> colorStyleHelper.obtainColor(item.dividerColor, item.dividerColorID, colorStyles) }
                                .firstOrNull()
                // Uses the first item whose divider colour resolves. If none resolves, the divider
                // is cleared to null instead of drawn untinted.
                list.dividerDrawable = dividerColor?.let { color -> dividerDrawable.also { DrawableCompat.setTint(it, color) } }
            }
        }

        override fun bind(frame: RadioListFrame) {
            super.bind(frame)

            val params = frame.params
            // The selected position is read for each item. For example, with 2 stored and three
            // items, only the third row is checked. Each click listener captures its own item and
            // is replaced on the next bind.
            boundViewHolders = params.items.mapIndexed { i, item ->
                getItemViewHolder().also { itemViewHolder ->
                    itemViewHolder.bindItem(item)
                    itemViewHolder.setSelected(getSelectedPosition() == i)
                    itemViewHolder.itemView.setOnClickListener { onItemSelected(item) }
                    addItemView(itemViewHolder)
                }.let { item to it }
            }.toTypedArray()

            setupDivider(params)
        }

        override fun unbind() {
            super.unbind()
            // Detaches each row and returns it to the pool, ready for the next bind.
            for ((_, itemViewHolder) in boundViewHolders) {
                removeItemView(itemViewHolder)
                viewHoldersPool.push(itemViewHolder)
            }
            boundViewHolders = emptyArray()
        }

        protected fun updateSelection(selectedItem: RadioListFrameParams.RadioListItem) {
            // Compares by identity, so an equal but distinct item instance is not checked.
            boundViewHolders.forEach { (item, itemViewHolder) ->
                itemViewHolder.setSelected(item === selectedItem)
            }
        }

        protected fun updateSelection(selectedIndex: Int) {
            boundViewHolders.forEachIndexed { index, item ->
                item.second.setSelected(index == selectedIndex)
            }
        }

        protected open fun setSelectedPosition(value: Int) {
            frame?.keySelectedPosition()?.let {
                sharedPreferences.edit().apply {
                    // A negative value deletes the key, so the next getSelectedPosition returns
                    // the default index.
                    if (value < 0) {
                        remove(it)
                    } else {
                        putInt(it, value)
                    }
                }.apply()
            }
        }

        @CallSuper
        open fun onItemSelected(selectedItem: RadioListFrameParams.RadioListItem) {
            // Looks the item up by identity. An item that is not bound gives -1, and then nothing
            // changes.
            val index = boundViewHolders.indexOfFirst { it.first === selectedItem }
            if (index >= 0) {
                updateSelection(index)
                setSelectedPosition(index)
            }
        }

    }

    open class ItemViewHolder(protected val parentViewHolder: ViewHolder, val itemView: View, val colorStyleHelper: ColorStyleHelper, val colorStyles: Map<String, ColorStyle>) {
        protected val tvItem: TextView? = itemView.findViewById<TextView>(R.id.radioListItem)
        protected val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
        protected var defaultCheckDrawable: Drawable = ResourcesCompat.getDrawable(itemView.resources, R.drawable.ic_check, null)!!

        fun bindItem(item: RadioListFrameParams.RadioListItem) {
            tvItem?.let { textView ->
                parentViewHolder.bindTextView(textView, item.title)
                // Sets the background only when a colour resolves from the item's colour fields.
                colorStyleHelper.obtainColor(item.backgroundColor, item.backgroundColorID, colorStyles)?.let { color ->
                    textView.setBackgroundColor(color)
                }
                // Only a CheckedTextView gets the check mark. Other TextViews show just the title
                // and background.
                if (textView is CheckedTextView) {
                    textView.checkMarkDrawable = makeCheckMarkDrawable(item.radioIndicatorImage?.url,
                            colorStyleHelper.obtainColor(item.radioIndicatorColor, item.radioIndicatorColorID, colorStyles))
                }
            }
        }

        protected fun makeCheckMarkDrawable(imageUrl: String?, tint: Int?): Drawable {
            // Loads the image synchronously through the frame's imageLoader. It falls back to the
            // bundled check icon when there is no URL, frame or loader, or when the load returns
            // null.
            val check = imageUrl?.let { parentViewHolder.frame?.imageLoader?.loadDrawableSync(itemView.context, it) }
                    ?: defaultCheckDrawable

            // The tint goes onto a fresh copy from constantState, so the original drawable is not
            // tinted for other rows. It falls back to mutating the original when there is no
            // constant state. With no tint, the drawable is used as it is.
            return (tint?.let { DrawableCompat.wrap(check.constantState?.newDrawable(itemView.resources)?.mutate() ?: check.mutate()).also { check -> DrawableCompat.setTint(check, tint) } }
                    ?: check)
                    .let { StateListDrawable().also { v ->
                        v.addState(intArrayOf(android.R.attr.state_checked), it)
                        // When not checked, the row shows the transparent drawable in place of the
                        // check mark.
                        v.addState(IntArray(0), transparentDrawable)
                    } }
        }

        fun setSelected(selected: Boolean) {
            (tvItem as? Checkable)?.let {
                // The checked state takes effect only when the row's text view implements
                // Checkable.
                it.isChecked = selected
            }
            tvItem?.isFocusable = false
        }
    }

    class RadioListInjected {
        /**
         * Filled by the component inject call in ViewHolder's init block.
         */
        @Inject
        lateinit var sharedPreferences: SharedPreferences
    }
}
