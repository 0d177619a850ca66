// Stand-in for Twitter Kit's TweetUtils (tweet-ui 3.3.0, not served): there is no Twitter API here,
// so every load reports a failure to the callback.
package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;

public final class TweetUtils {
    private TweetUtils() {
    }

    public static void loadTweet(long tweetId, Callback<Tweet> callback) {
        callback.failure(new TwitterException("Twitter API not available: tweet " + tweetId + " not loaded"));
    }
}
