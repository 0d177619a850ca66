package com.sylavel.knewz.frames

import com.sylavel.newskit.data.api.model.TweetFrameParams

/**
 * Tweet params with a border flag, off by default.
 */
class HLTweetFrameParams(val showBorder: Boolean = false) : TweetFrameParams()
