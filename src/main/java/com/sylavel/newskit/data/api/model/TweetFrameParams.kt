/*
 * Holds Gson-mapped settings for a tweet frame: the tweet, its style and theme, three text styles
 * and an action-button flag. The copy constructor builds a separate Tweet and new TextStyle
 * objects, but assigns style and theme directly, so the copy shares them with its source.
 */
package com.sylavel.newskit.data.api.model

import com.google.gson.annotations.SerializedName
import com.news.screens.models.base.FrameParams
import com.news.screens.models.styles.TextStyle
import com.sylavel.newskit.frame.TweetFrame
import java.io.Serializable

open class TweetFrameParams : FrameParams {

    var tweet: Tweet? = null

    var style: TweetFrame.TweetStyle? = null

    var theme: TweetFrame.TweetTheme? = null

    var primaryTextStyle: TextStyle? = null

    var linkTextStyle: TextStyle? = null

    var authorTextStyle: TextStyle? = null

    /**
     * Gson reads the JSON key showActionButtons into this is-prefixed field.
     */
    @SerializedName("showActionButtons")
    var isShowActionButtons: Boolean = false

    constructor()

    open class Tweet : Serializable {
        var id: String? = null


        constructor()

        // Copy constructor
        constructor(from: Tweet) {
            id = from.id
        }
    }

    // Copy constructor
    constructor(from: TweetFrameParams) : super(from) {
        // A null tweet stays null; otherwise only its id goes into a new Tweet.
        tweet = from.tweet?.let { Tweet(it) }
        style = from.style
        theme = from.theme
        primaryTextStyle = from.primaryTextStyle?.let { TextStyle(it) }
        linkTextStyle = from.linkTextStyle?.let { TextStyle(it) }
        authorTextStyle = from.authorTextStyle?.let { TextStyle(it) }
        isShowActionButtons = from.isShowActionButtons
    }
}
