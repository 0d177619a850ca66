/*
 * Shows an embedded tweet inside a screen frame. The Factory builds the frame from
 * TweetFrameParams, and the ViewHolderFactory hands back a bare FrameLayout. On bind, the
 * ViewHolder reads style, theme and text styles from the params and loads the tweet by id off the
 * main thread. It then swaps the layout's content for either a styled tweet view or an error
 * layout. The CUSTOM style works only in a subclass that overrides both custom hooks; otherwise
 * the UnsupportedOperationException they throw is caught and turned into the error layout.
 */
package com.sylavel.newskit.frame

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.news.screens.frames.Frame
import com.news.screens.frames.FrameFactory
import com.news.screens.frames.FrameViewHolderFactory
import com.news.screens.frames.FrameViewHolderRegistry
import com.news.screens.models.styles.TextStyle
import com.sylavel.newskit.R
import com.sylavel.newskit.data.api.model.TweetFrameParams
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.models.Tweet
import com.twitter.sdk.android.tweetui.BaseTweetView
import com.twitter.sdk.android.tweetui.CompactTweetView
import com.twitter.sdk.android.tweetui.TweetUtils
import com.twitter.sdk.android.tweetui.TweetView
import io.reactivex.functions.Consumer
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers

open class TweetFrame(context: Context, params: TweetFrameParams): Frame<TweetFrameParams>(context, params) {

    /**
     * Intentionally empty: text styling is applied per view in ViewHolder.applyStyles instead.
     */
    override fun setFrameTextStyle() {
        return
    }

    open class Factory : FrameFactory<TweetFrameParams> {
        override fun paramClass(): Class<TweetFrameParams> {
            return TweetFrameParams::class.java
        }

        override fun make(context: Context, params: TweetFrameParams): TweetFrame {
            return TweetFrame(context, params)
        }

        override fun typeKey(): String {
            // Key that selects this factory for frames of type "tweet".
            return "tweet"
        }
    }


    open class ViewHolderFactory : FrameViewHolderFactory<ViewHolder> {

        override fun getViewTypes(): Array<String> {
            // The only view type, and it matches getViewType below, so every TweetFrame is bound
            // by this holder.
            return arrayOf(TweetFrame.VIEW_TYPE_TWEET)
        }

        override fun makeViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewTypeId: String?): ViewHolder {
            // The container starts empty; bind fills it with either the tweet view or the error
            // layout.
            val frameLayout = FrameLayout(parent.context)
            return ViewHolder(frameLayout)
        }
    }


    override fun getViewType(): String = VIEW_TYPE_TWEET

    open class ViewHolder(itemView: View) : FrameViewHolderRegistry.FrameViewHolder<TweetFrame>(itemView) {

        /**
         * Set on every bind, with REGULAR as the default when params carry no style, so
         * addTweetView can read it without a null check.
         */
        protected lateinit var style: TweetStyle

        protected lateinit var theme: TweetTheme

        protected val view: ViewGroup = itemView as ViewGroup

        protected var primaryTextStyle: TextStyle? = null

        protected var authorTextStyle: TextStyle? = null

        protected var linkTextStyle: TextStyle? = null

        /**
         * Picks the "WithActions" style resources for REGULAR and COMPACT tweets.
         */
        protected var showActionButtons: Boolean = false

        override fun bind(frame: TweetFrame) {
            super.bind(frame)

            // Missing style and theme fall back to REGULAR and LIGHT; the nullable text styles are
            // copied as they are and skipped in applyStyles when null.
            style = frame.params.style ?: TweetStyle.REGULAR
            theme = frame.params.theme ?: TweetTheme.LIGHT
            primaryTextStyle = frame.params.primaryTextStyle
            authorTextStyle = frame.params.authorTextStyle
            linkTextStyle = frame.params.linkTextStyle
            showActionButtons = frame.params.isShowActionButtons

            frame.params.tweet?.let { tweet ->
                try {
                    // A null id is pushed into the same NumberFormatException path as a bad id, so
                    // both end in the error layout.
                    val tweetId = tweet.id?.toLong() ?: throw NumberFormatException()

                    // Adapts the callback-based TweetUtils.loadTweet into a Single: success emits
                    // the result and failure logs and emits the error. Nothing runs until the
                    // subscribe call below.
                    val single = Single.create<Result<Tweet>> { emitter: SingleEmitter<Result<Tweet>> ->
                        TweetUtils.loadTweet(tweetId, object : Callback<Tweet>() {
                            override fun success(result: Result<Tweet>) {
                                emitter.onSuccess(result)
                            }

                            override fun failure(e: TwitterException) {
                                timber.log.Timber.e(e, "Failed to load tweet for id: ${tweet.id}")
                                emitter.onError(e)
                            }
                        })
                    }

                    // The load is subscribed on the frame's high-priority scheduler, while view
                    // changes are observed on the main thread. The subscription is kept in the
                    // holder's disposable container.
                    disposable.add(single
                            .subscribeOn(frame.schedulersProvider.highPriorityScheduler())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer<Result<Tweet>> { tweetResult: Result<Tweet> ->
                                try {
                                    // UnsupportedOperationException comes from the CUSTOM hooks
                                    // when a subclass has not overridden them; it is shown as the
                                    // error layout instead of crashing.
                                    addTweetView(view, tweetResult)
                                } catch (e: UnsupportedOperationException) {
                                    addErrorView(view)
                                }
                            }, Consumer<Throwable> { addErrorView(view) }))

                } catch (e: NumberFormatException) {
                    // Only synchronous failures reach here; load errors arrive asynchronously
                    // through the error Consumer above.
                    timber.log.Timber.e(e, "Invalid tweet id: ${tweet.id}")
                    addErrorView(view)
                }
            } ?: run {
                timber.log.Timber.w("Tweet frame had null tweet object")
                addErrorView(view)
            }
        }

        /**
         * Add internal Tweet View to TweetFrame view
         *
         * @param viewGroup - outer view
         * @param result - loaded tweet result
         */

        protected open fun addTweetView(viewGroup: ViewGroup, result: Result<Tweet>) {

            // REGULAR and COMPACT share the built-in styles, chosen from theme × action buttons;
            // for example, DARK with showActionButtons gives tw__TweetDarkWithActionsStyle. CUSTOM
            // asks the subclass, and this runs first, so a subclass overriding only
            // getCustomTweetView still throws here.
            val styleResId = when(style) {
                TweetStyle.REGULAR, TweetStyle.COMPACT -> {
                    when (theme) {
                        TweetTheme.LIGHT -> {
                            if (showActionButtons) R.style.tw__TweetLightWithActionsStyle else R.style.tw__TweetLightStyle
                        }
                        TweetTheme.DARK -> {
                            if (showActionButtons) R.style.tw__TweetDarkWithActionsStyle else R.style.tw__TweetDarkStyle
                        }
                    }
                }
                TweetStyle.CUSTOM -> {
                    getCustomStyleResId(result.data)
                }
            }

            // The view class follows the style: TweetView, CompactTweetView or the subclass's own
            // view, each built with the style resource chosen above.
            val tweetView: BaseTweetView = when (style) {
                TweetStyle.REGULAR -> {
                    TweetView(itemView.context, result.data, styleResId)
                }
                TweetStyle.COMPACT -> {
                    CompactTweetView(itemView.context, result.data, styleResId)
                }
                TweetStyle.CUSTOM -> {
                    getCustomTweetView(itemView.context, result.data, styleResId)
                }
            }



            // Styles are applied before the view is attached.
            applyStyles(tweetView)

            // Clears any earlier tweet or error layout, since the holder's container can be
            // rebound.
            viewGroup.removeAllViews()
            tweetView.tag = TweetFrame.TWEET_FRAME_TAG
            viewGroup.addView(tweetView)
        }

        /**
         * Must be overridden when CUSTOM is used; the default throws.
         */
        protected open fun getCustomStyleResId(tweet: Tweet): Int {
            throw UnsupportedOperationException("Override method for getting 'styleResId' for 'CUSTOM' style")
        }

        protected open fun getCustomTweetView(context: Context, tweet: Tweet, styleResId: Int): BaseTweetView {
            throw UnsupportedOperationException("Override method for getting 'BaseTweetView' for 'CUSTOM' style")
        }

        /**
         * Applies the configured text styles to the tweet view
         *
         * @param tweetView tweet view to style
         */

        protected open fun applyStyles(tweetView: BaseTweetView) {

            // Primary text scaling and link colour apply only if the tweet view contains this
            // TextView. The link colour is set only when obtainColor yields a value from the link
            // style's colour or colour id.
            tweetView.findViewById<TextView>(R.id.tw__tweet_text)?.let { tweetTextView ->
                primaryTextStyle?.let { textStyle ->
                    textScale?.subscribe(tweetTextView, textStyle, colorStyles)
                }
                colorStyleHelper.obtainColor(linkTextStyle?.textColor, linkTextStyle?.textColorID, colorStyles)?.let {
                    tweetTextView.setLinkTextColor(it.toInt())
                }

            }

            // The author's screen name gets the author text style, if both the view and the style
            // exist.
            tweetView.findViewById<TextView>(R.id.tw__tweet_author_screen_name)?.let { authorTextView ->
                authorTextStyle?.let { textStyle ->
                    textScale?.subscribe(authorTextView, textStyle, colorStyles)
                }
            }
        }

        /**
         * Add error Ui. If Tweet event not loaded show error layout
         *
         * @param viewGroup - outer view
         */

        protected open fun addErrorView(viewGroup: ViewGroup) {
            // Inflated without attaching, so the old content can be removed before the error
            // layout is added.
            val errorView = LayoutInflater.from(itemView.context).inflate(R.layout.tweet_frame_error, viewGroup, false)
            viewGroup.removeAllViews()
            viewGroup.addView(errorView)
        }
    }

    companion object {

        /**
         * Set on the tweet view when it is attached, marking it inside the container.
         */
        protected const val TWEET_FRAME_TAG = "tweet_frame_tag"

        private const val VIEW_TYPE_TWEET = "TweetFrame.VIEW_TYPE_TWEET"
    }

    enum class TweetStyle {
        /**
         * CUSTOM requires getCustomStyleResId and getCustomTweetView to be overridden.
         */
        REGULAR, CUSTOM, COMPACT
    }

    enum class TweetTheme {
        LIGHT, DARK
    }
}
