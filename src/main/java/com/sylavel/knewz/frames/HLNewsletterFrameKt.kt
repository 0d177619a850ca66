/*
 * Plugs the newsletter into the frame system. One factory builds frames for the "knewsletter"
 * type, another inflates hl_newsletter into holders for VIEW_TYPE_NEWSLETTER, and the public
 * registry function pairs them.
 */
package com.sylavel.knewz.frames

import com.sylavel.knewz.R

private fun newsLetterFrameFactory() =
    HLFrameFactory("knewsletter", HLNewsletterFrameParams::class.java, { context, params ->
        HLNewsletterFrame(context, params)
    })

/**
 * Holders are chosen by this string, so it must equal what HLNewsletterFrame.getViewType returns.
 */
const val VIEW_TYPE_NEWSLETTER = "NewsletterFrame.VIEW_TYPE_NEWSLETTER"

private fun newsLetterFrameViewHolderFactory() = HLFrameViewHolderFactory<HLNewsletterFrame.ViewHolder, HLNewsletterFrame, HLNewsletterFrameParams>(
    arrayOf(VIEW_TYPE_NEWSLETTER),
    { inflater, parent, _ ->
        val view = inflater.inflate(R.layout.hl_newsletter, parent, false)
        HLNewsletterFrame.ViewHolder(view)
    }
)

fun newsLetterViewHolderRegistry() = HLFrameViewHolderRegistry(newsLetterFrameFactory(), newsLetterFrameViewHolderFactory())
