// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the content server stands in for the Brightcove catalog
// service. A video is found by id, off the calling thread, at {knewz.base.url}brightcove/{accountId}/videos/{id}: the fields of its JSON
// become the video's properties ("src" is its source, a file the server serves), handed to the listener on the main thread; an id the
// server lacks, or no answer, reaches the listener's onError. Playlist lookups report an error (no playlists are served).
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Catalog {
    private final String accountId;

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.accountId = accountId;
    }

    public void findPlaylistByID(String playlistId, PlaylistListener listener) {
        listener.onError("Brightcove catalog not available: playlist " + playlistId + " of account " + accountId);
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        String url = System.getProperty("knewz.base.url", "http://127.0.0.1:8089/").replaceFirst("/*$", "/")
                + "brightcove/" + accountId + "/videos/" + videoId;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                JSONObject json = new JSONObject(response.body().string());
                Map<String, Object> properties = new HashMap<>();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    properties.put(key, json.get(key));
                }
                main.post(() -> listener.onVideo(new Video(properties)));
            } catch (IOException | JSONException e) {
                main.post(() -> listener.onError("video " + videoId + " of account " + accountId + " not found: " + e.getMessage()));
            }
        }, "CatalogLookup").start();
    }
}
