/*
 * Shows a newsletter sign-up card and sends the entered e-mail to a subscribe URL. On creation the
 * frame has its network client and preferences filled in from the app component, and
 * setFrameTextStyle resolves the styles for its texts and input field. ViewHolder.bind copies
 * those params onto the layout: dividers, colours, margins, texts, underlines and backgrounds. It
 * then puts focus on the e-mail field. A tap on the submit button checks the address and posts the
 * subscribe payload. The answer is shown in a dialog, and either the subscribed flag is set or a
 * failure event is sent.
 */
package com.sylavel.knewz.frames

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.FrameTextStyle
import com.news.screens.models.styles.Text
import com.sylavel.knewz.HeadlinezApp
import com.sylavel.knewz.R
import com.sylavel.knewz.events.NewsletterSubscribeFailureEvent
import com.sylavel.knewz.events.updateCollectionScreen
import com.sylavel.knewz.extensions.createRoundedBackground
import com.sylavel.knewz.extensions.dpToPxOrZero
import com.sylavel.knewz.extensions.formatDate
import com.sylavel.knewz.extensions.getString
import com.sylavel.knewz.extensions.isEmail
import com.sylavel.knewz.extensions.parseColorOrDefault
import com.sylavel.knewz.ui.view.DividerView
import com.sylavel.knewz.ui.view.UnderlineableTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date

class HLNewsletterFrame(context: Context, params: HLNewsletterFrameParams) :
    Frame<HLNewsletterFrameParams>(
        context,
        params
    ) {
    /**
     * Empty until the init block runs, so the network client and preferences can only be used
     * after construction.
     */
    internal val hlNewsletterFrameInjected = HLNewsletterFrameInjected()

    /**
     * The cast needs the application context to be HeadlinezApp; any other Application type throws
     * ClassCastException here.
     */
    init {
        (context.applicationContext as HeadlinezApp).headlinezAppComponent.injectNewsletter(
            hlNewsletterFrameInjected
        )
    }

    override fun setFrameTextStyle() {
        params.run {
            // Each of the six texts gets its style from the shared text-style table before any
            // holder binds it.
            arrayOf(title, prompt, button, subtitle, footer, summary)
                .forEach { applyTextStylesToText(it) }
            // The nullable cast lets a missing fieldStyleID leave fieldStyle null, which bind then
            // treats as having no insets.
            fieldStyle = textStyles[fieldStyleID] as FrameTextStyle?
        }
    }

    /**
     * Must match the constant that the holder factory registers, or no holder is found for this
     * frame.
     */
    override fun getViewType(): String = VIEW_TYPE_NEWSLETTER

    class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<HLNewsletterFrame>(itemView) {
        private val dividerTop: DividerView = find(R.id.topDivider)
        private val dividerBottom: DividerView = find(R.id.bottomDivider)

        private val container: ConstraintLayout = find(R.id.newsletter_container)
        private val title: UnderlineableTextView = find(R.id.newsletter_title)
        private val subtitle: TextView = find(R.id.newsletter_subtitle)
        private val summary: TextView = find(R.id.newsletter_summary)
        private val footer: TextView = find(R.id.newsleter_footer)
        internal val prompt: EditText = find(R.id.newsleter_prompt)
        private val submitButton: UnderlineableTextView = find(R.id.newsletter_submit)
        private val guideLineStart: Guideline = find(R.id.startMargin)
        private val guideLineEnd: Guideline = find(R.id.endMargin)

        /**
         * The underline flag falls back to false when the text or its style is null; plain
         * TextViews are left as they are and give null, which callers ignore.
         */
        private fun applyUnderlineTo(textView: TextView, text: Text?): TextView? {
            return if (textView is UnderlineableTextView) {
                textView.hasUnderline = text?.textStyle?.underline ?: false
                textView
            } else {
                null
            }
        }

        /**
         * Scale falls back to 1 when there is no text scale; the configured text becomes the hint,
         * so the field itself starts empty.
         */
        private fun bindEditText(editText: EditText, text: Text) {
            val scale = textScale?.currentTextScale ?: 1f
            textStyleHelper.applyToTextView(editText, text, scale, colorStyles)
            editText.hint = text.text
        }

        internal fun buildAndShowDialog(message: String) {
            AlertDialog.Builder(itemView.context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        internal fun createRequestBody(subscribeLogic: SubscribeLogic, email: String): String {
            return subscribeLogic.payload.replace(subscribeLogic.placeholder, email)
        }

        private fun getTextColor(text: Text?): Int {
            // let runs even when textStyle is null, so both colour arguments are then null and the
            // "#000000" fallback is passed along.
            return text?.textStyle.let {
                colorStyleHelper.obtainColor(
                    it?.textColor,
                    it?.textColorID,
                    colorStyles,
                    "#000000"
                )
            }
        }

        // Posts the entered e-mail to the subscribe URL, or reports an invalid address.
        private fun sendSubscriptionData(frame: HLNewsletterFrame): (View) -> Unit = {
            prompt.text.toString().takeIf { it.isEmail() }?.let { email ->
                // Held by the holder, so unbind and onDestroyView drop a late answer.
                disposable.add(frame.hlNewsletterFrameInjected.network.post(
                    frame.params.subscribeLogic.url,
                    postBody = createRequestBody(frame.params.subscribeLogic, email)
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        // On success the dialog is shown first, then the subscribed flag is saved,
                        // then the collection screen is asked to refresh.
                        buildAndShowDialog(getString(R.string.subscribe_success))
                        frame.hlNewsletterFrameInjected.sharedPreferences.isSubscribedToNewsletter = (
                            true
                        )
                        frame.eventBus.updateCollectionScreen()
                    },
                    {
                        // The failure event carries the time, formatted with a numeric zone
                        // offset, and the address that was tried.
                        buildAndShowDialog(getString(R.string.subscribe_error))
                        frame.eventBus.send(
                            NewsletterSubscribeFailureEvent(
                                Date().formatDate("yyyy-MM-dd'T'HH:mm:ssZ"),
                                email
                            )
                        )
                    }))
            } ?: run {
                // Text that fails isEmail never reaches the network; only this dialog is shown.
                buildAndShowDialog(getString(R.string.newsletter_invalid_email))
            }
        }

        override fun needsLifeCycle(): Boolean = true

        override fun bind(frame: HLNewsletterFrame) {
            super.bind(frame)
            dividerBottom.setDivider(frame.params.bottomDivider)
            dividerTop.setDivider(frame.params.topDivider)

            // The card colour falls back to "#EFEFEF" when neither a colour nor a colour ID is
            // given.
            val color = colorStyleHelper.obtainColor(
                frame.params.backgroundColor,
                frame.params.backgroundColorID,
                colorStyles,
                "#EFEFEF"
            )
            container.background = createRoundedBackground(itemView.context,
                fillColor = color,
                cornerRadius = frame.params.cornerRadius
            )

            // The start and end guidelines take the field style's left and right insets in dp,
            // converted to pixels.
            guideLineStart.setGuidelineBegin(
                itemView.context.dpToPxOrZero(
                    frame.params.fieldStyle?.textInset?.left
                )
            )
            guideLineEnd.setGuidelineEnd(itemView.context.dpToPxOrZero(frame.params.fieldStyle?.textInset?.right))

            listOf(
                title to frame.params.title,
                subtitle to frame.params.subtitle,
                submitButton to frame.params.button,
                summary to frame.params.summary,
                footer to frame.params.footer
            ).forEach { (textView, text) -> bindTextView(textView, text) }
            // The prompt is bound separately because it takes its text as a hint, not as content.
            bindEditText(prompt, frame.params.prompt)

            // Each underline uses its own text's colour, so the line matches the letters.
            submitButton.setUnderLineColor(getTextColor(frame.params.button))
            title.setUnderLineColor(getTextColor(frame.params.title))

            arrayOf(Pair(title, frame.params.title), Pair(submitButton, frame.params.button)).forEach {
                applyUnderlineTo(it.first, it.second)
            }

            // The field gets a white fill, and its border width and parsed border colour come from
            // params.
            prompt.background = frame.params.fieldBorderWidth.let {
                createRoundedBackground(itemView.context,
                    it,
                    frame.params.fieldBorderColor.parseColorOrDefault(),
                    itemView.context.resources.getColor(R.color.white)
                )
            }

            // The button border falls back to black and its fill to "#F8E139".
            submitButton.background = createRoundedBackground(itemView.context,
                strokeWidth = frame.params.buttonBorderWidth,
                strokeColor = colorStyleHelper.obtainColor(
                    frame.params.buttonBorderColor,
                    frame.params.buttonBorderColorID,
                    colorStyles,
                    "#000000"
                ),
                fillColor = colorStyleHelper.obtainColor(
                    frame.params.buttonBackgroundColor,
                    frame.params.buttonBackgroundColorID,
                    colorStyles,
                    "#F8E139"
                )
            )
            // The listener is replaced on every bind, so a recycled holder posts with the frame
            // bound last.
            submitButton.setOnClickListener(sendSubscriptionData(frame))
            val inputMethodManager =
                itemView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            prompt.run {
                isFocusable = true
                clearFocus()
                requestFocusFromTouch()
                inputMethodManager?.showSoftInput(
                    this,
                    InputMethodManager.SHOW_IMPLICIT
                )
            }
        }
    }
}
