// Stand-in for Twitter Kit's BaseTweetView (tweet-ui 3.3.0, not served): a vertical layout showing
// the tweet's author and text, styled with the given style resource.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;

public abstract class BaseTweetView extends LinearLayout {
    BaseTweetView(Context context, Tweet tweet, int styleResId) {
        super(new ContextThemeWrapper(context, styleResId));
        setOrientation(VERTICAL);
        TextView author = new TextView(getContext());
        author.setText(tweet.user.name + " @" + tweet.user.screenName);
        addView(author);
        TextView text = new TextView(getContext());
        text.setText(tweet.text);
        addView(text);
    }
}
