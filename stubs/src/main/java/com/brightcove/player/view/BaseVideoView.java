// Stand-in for the Brightcove Player SDK (com.brightcove.player, not served): the video view; keeps the play list, the current index and the play
// state, and reports them through its event emitter. No video is decoded.
package com.brightcove.player.view;

import android.content.Context;
import android.widget.FrameLayout;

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

public abstract class BaseVideoView extends FrameLayout {
    private final EventEmitter eventEmitter = new EventEmitterImpl();
    private final Analytics analytics = new Analytics();
    private final VideoDisplayComponent videoDisplay = new ExoPlayerVideoDisplayComponent();
    private final List<Video> playlist = new ArrayList<>();
    private BrightcoveMediaController mediaController;
    private int currentIndex = -1;
    private boolean playing;

    public BaseVideoView(Context context) {
        super(context);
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
            Map<String, Object> properties = new HashMap<>();
            properties.put("video", playlist.get(index));
            eventEmitter.emit(EventType.DID_SET_VIDEO, properties);
        }
    }

    public void start() {
        if (currentIndex >= 0 && !playing) {
            playing = true;
            eventEmitter.emit(EventType.PLAY);
        }
    }

    public void pause() {
        if (playing) {
            playing = false;
            eventEmitter.emit(EventType.PAUSE);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stopPlayback() {
        playing = false;
    }

    public void clear() {
        stopPlayback();
        playlist.clear();
        currentIndex = -1;
    }
}
