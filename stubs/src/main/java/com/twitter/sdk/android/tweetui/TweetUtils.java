// Stand-in for Twitter Kit's TweetUtils (tweet-ui 3.3.0, not served): the content server stands in
// for the Twitter API. A tweet is loaded by id, off the calling thread, from
// {knewz.base.url}tweets/{id} (a tweet's JSON: id, text, user.name, user.screen_name); an id the
// server lacks, or no answer, reports a TwitterException to the callback.
package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.User;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class TweetUtils {
    private TweetUtils() {
    }

    public static void loadTweet(long tweetId, Callback<Tweet> callback) {
        String base = System.getProperty("knewz.base.url", "http://127.0.0.1:8089/").replaceFirst("/*$", "/");
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(base + "tweets/" + tweetId).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                JSONObject tweet = new JSONObject(response.body().string());
                JSONObject user = tweet.getJSONObject("user");
                callback.success(new Result<>(new Tweet(tweet.getLong("id"), tweet.getString("text"),
                        new User(user.getString("name"), user.getString("screen_name")))));
            } catch (IOException | JSONException e) {
                callback.failure(new TwitterException("tweet " + tweetId + " not loaded: " + e.getMessage()));
            }
        }, "TweetLoad").start();
    }
}
