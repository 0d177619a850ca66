// Stand-in for Twitter Kit's TweetView (tweet-ui 3.3.0, not served).
package com.twitter.sdk.android.tweetui;

import android.content.Context;

import com.twitter.sdk.android.core.models.Tweet;

public class TweetView extends BaseTweetView {
    public TweetView(Context context, Tweet tweet, int styleResId) {
        super(context, tweet, styleResId);
    }
}
