// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the video view; keeps the play list, the current index and the play
// state, and reports them through its event emitter. The current video's source (its "src" property) plays in Android's VideoView.
package com.brightcove.player.view;

import android.content.Context;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.player.event.EventType;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.Video;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plays the current video's src in Android's VideoView and only reports start and pause as events.
 * In the Brightcove SDK the display component acts on emitted PLAY and PAUSE events, but emitting
 * them here changes nothing. finishInitialization does nothing, and isPlaying reflects the last
 * start or pause call, not the player's real state.
 */
public abstract class BaseVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final Analytics analytics = new Analytics();
    private final VideoDisplayComponent videoDisplay = new ExoPlayerVideoDisplayComponent();
    private final List<Video> playlist = new ArrayList<>();
    private final VideoView player;
    private BrightcoveMediaController mediaController;
    private int currentIndex = -1;
    private boolean playing;

    public BaseVideoView(Context context) {
        super(context);
        player = new VideoView(context);
        addView(player);
    }

    public void finishInitialization() {
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public BrightcoveMediaController getBrightcoveMediaController() {
        return mediaController;
    }

    public void setMediaController(BrightcoveMediaController controller) {
        if (mediaController != null) {
            removeView(mediaController.getBrightcoveControlBar());
        }
        mediaController = controller;
        if (controller != null) {
            addView(controller.getBrightcoveControlBar());
        }
    }

    public void add(Video video) {
        playlist.add(video);
        if (currentIndex < 0) {
            setCurrentIndex(0);
        }
    }

    public void addAll(List<Video> videos) {
        for (Video video : videos) {
            add(video);
        }
    }

    public void setCurrentIndex(int index) {
        if (index >= 0 && index < playlist.size()) {
            currentIndex = index;
            Object source = playlist.get(index).getProperties().get("src");
            if (source != null) {
                player.setVideoURI(Uri.parse(source.toString()));
            }
            Map<String, Object> properties = new HashMap<>();
            properties.put("video", playlist.get(index));
            eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
        }
    }

    public void start() {
        if (currentIndex >= 0 && !playing) {
            playing = true;
            player.start();
            eventEmitter.emit(EventType.PLAY);
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            player.pause();
            eventEmitter.emit(EventType.PAUSE);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stopPlayback() {
        playing = false;
        player.stopPlayback();
    }

    public void clear() {
        stopPlayback();
        playlist.clear();
        currentIndex = -1;
    }
}
