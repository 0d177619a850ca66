/*
 * Prepares a Brightcove video view for playback with Google IMA ads and tears it down again. The
 * constructor runs init, which makes sure a media controller exists, takes the view's event
 * emitter, optionally enters full screen, registers the ad and playback listeners, sets the
 * analytics account and loads the videos. Once a source is set, the didSetSource listener adds
 * preroll, optional midroll and postroll cue points. When ads are requested for a video, the
 * adsRequestForVideo listener filters those cue points against per-type allowances and answers
 * with IMA ad requests built from extraAdUrls. dispose releases the IMA component and stops and
 * clears the view.
 */
package com.sylavel.newskit.ui.video;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.ima.GoogleIMAComponent;

import com.annimon.stream.Optional;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;
import com.brightcove.player.model.CuePoint;
import com.brightcove.player.model.DeliveryType;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BaseVideoView;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.video.BrightcoveCredentials;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BrightcoveSetupHelper {
    @NonNull
    private BaseVideoView brightcoveVideoView;
    @Nullable
    private ViewGroup adFrameViewGroup;
    @Nullable
    private EventEmitter eventEmitter;

    @Nullable
    private BrightcoveCredentials credentials;

    @Nullable
    private final List<Video> videos;

    /**
     * Ad tag URLs; each one becomes one ads request each time ads are requested for a video.
     */
    @Nullable
    private final List<String> extraAdUrls;

    /**
     * Both flags are unboxed in init, so they must be non-null or the constructor throws a
     * NullPointerException.
     */
    private final Boolean isAutoplay;

    private final Boolean isFullScreen;

    /**
     * Per-position ad allowances, copied once into the desiredAds map in setUpGoogleIMAPlugin, so
     * changing these fields afterwards does not affect that map. cuepointsAddNumber also gates the
     * midroll cue point in setupCuePoints.
     */
    private int prerollAddNumber = 1;
    private int cuepointsAddNumber = 0;
    private int postRollAddNumber = 0;

    /**
     * Created at the end of setUpGoogleIMAPlugin, after its listeners are registered; the ad
     * request listener reads it when an event arrives and tolerates null.
     */
    @Nullable
    private GoogleIMAComponent googleIMAComponent;

    @Nullable
    private BrightcoveMediaController mediaController;

    public BrightcoveSetupHelper(@NonNull BaseVideoView brightcoveVideoView,
                                 @Nullable ViewGroup adFrameViewGroup,
                                 @Nullable BrightcoveCredentials credentials,
                                 @Nullable List<Video> videos,
                                 @Nullable List<String> extraAdUrls,
                                 Boolean isAutoplay,
                                 Boolean isFullScreen) {
        this.brightcoveVideoView = brightcoveVideoView;
        this.adFrameViewGroup = adFrameViewGroup;
        this.credentials = credentials;
        this.videos = videos;
        this.extraAdUrls = extraAdUrls;
        this.isAutoplay = isAutoplay;
        this.isFullScreen = isFullScreen;

        // All setup runs in the constructor, so the view may already be playing when construction
        // returns.
        init();
    }

    /**
     * The media controller is resolved first so it exists before any handler touches its control
     * bar or seek bar. The emitter is read before setupFullScreen and setUpGoogleIMAPlugin,
     * because both skip their listener setup when it is null.
     */
    private void init() {

        // determine if a controller exists on the VideoView this will still work if
        // no controller if found
        mediaController = brightcoveVideoView.getBrightcoveMediaController();
        // if there is no controller, create a new one
        if (mediaController == null) {
            mediaController = new BrightcoveMediaController(brightcoveVideoView);
            brightcoveVideoView.setMediaController(mediaController);
        }
        eventEmitter = brightcoveVideoView.getEventEmitter();

        if (isFullScreen) setupFullScreen();

        // Google IMA
        setUpGoogleIMAPlugin(this.extraAdUrls);

        // set the player's account ID.
        brightcoveVideoView.getAnalytics().setAccount(
                Optional.ofNullable(credentials)
                        .map(BrightcoveCredentials::getAccountId)
                        .orElse(null)
        );

        // Prepare the content
        if (videos != null && videos.size() == 1) {

            // One video is added directly; a list of two or more is added whole, with playback set
            // to the first entry. A null or empty list adds nothing and neither starts nor pauses
            // the view.
            brightcoveVideoView.add(videos.get(0));
            if (this.isAutoplay) {
                brightcoveVideoView.start();
            } else {
                brightcoveVideoView.pause();
            }

        } else if (videos != null && !videos.isEmpty()) {

            brightcoveVideoView.addAll(videos);
            brightcoveVideoView.setCurrentIndex(0);
            if (this.isAutoplay) {
                brightcoveVideoView.start();
            } else {
                brightcoveVideoView.pause();
            }
        }
    }

    private void setUpGoogleIMAPlugin(@Nullable List<String> extraAdUrls) {

        if (eventEmitter == null) {
            Timber.w("setUpGoogleIMAPlugin called with a null eventEmitter, skipping.");
            return;
        }

        final ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();

        // Cue points are added per source, so each new source gets its own preroll, optional
        // midroll and postroll.
        eventEmitter.on("didSetSource", event -> {
            Source source = (Source) event.properties.get("source");
            setupCuePoints(source);
        });

        // Content pauses while an ad plays and resumes when the ad completes or fails to play.
        eventEmitter.on("adStarted", event -> {
            Timber.v(event.getType());
            brightcoveVideoView.pause();
        });

        eventEmitter.on("didFailToPlayAd", event -> {
            Timber.v(event.getType());
            brightcoveVideoView.start();
        });

        eventEmitter.on("adCompleted", event -> {
            Timber.v(event.getType());
            brightcoveVideoView.start();
        });

        // advertising plugin configuration
        // 'desiredAds' is a map from CuePoint type to the amount of times the ad is allowed to be
        // shown
        final Map<CuePoint.PositionType, Integer> desiredAds = new HashMap<>();
        // The map is built once and captured by the listener below, so its counts run down across
        // every adsRequestForVideo event for this helper's lifetime, not per video.
        desiredAds.put(CuePoint.PositionType.BEFORE, this.prerollAddNumber);
        desiredAds.put(CuePoint.PositionType.POINT_IN_TIME, this.cuepointsAddNumber);
        desiredAds.put(CuePoint.PositionType.AFTER, this.postRollAddNumber);
        eventEmitter.on("adsRequestForVideo", event -> {
            Timber.d("Processing ADS_REQUEST_FOR_VIDEO event: %s", event);
            // Get filtered CuePoints
            Object dataObject = event.properties.get("cue_points");
            // A missing or non-list cue_points value, or an empty list, makes the listener return
            // without responding to the event.
            if (dataObject == null || !(dataObject instanceof List)) {
                Timber.d("Unable to get the CuePoints to the event %s, skipping.", event);
                return;
            }
            List<?> dataList = (List<?>) dataObject;
            if (dataList.isEmpty()) {
                Timber.d("Received an empty list of CuePoints, skipping.");
                return;
            }
            List<CuePoint> cuePoints = new ArrayList<>();

            // Example with the defaults (preroll 1, midroll 0, postroll 0) and cue points BEFORE,
            // POINT_IN_TIME, AFTER: BEFORE is kept and its count drops to 0, while the other two
            // start at 0 and are dropped. A second request with the same list then keeps nothing.
            // A type missing from the map counts as 0, and each element is cast to CuePoint.
            for (Object data : dataList) {
                CuePoint cuePoint = (CuePoint) data;
                CuePoint.PositionType type = cuePoint.getPositionType();
                int allowed = Optional.ofNullable(desiredAds.get(type)).orElse(0);
                if (allowed <= 0) {
                    Timber.v("Already showed the maximum amount of ads of type %s, skipping", type);
                } else {
                    allowed--;
                    Timber.v("Showing ad of type %s, still allowed %d times.", type, allowed);
                    desiredAds.put(type, allowed);
                    cuePoints.add(cuePoint);
                }
            }

            // When every cue point is filtered out, the listener returns without building requests
            // or responding; otherwise the filtered list replaces the event's cue_points.
            if (cuePoints.isEmpty()) {
                Timber.d("The filter has removed all CuePoints, skipping.");
                return;
            }
            event.properties.put("cue_points", cuePoints);

            // Set up a container object for presenting ads within the app.
            AdDisplayContainer container = sdkFactory.createAdDisplayContainer();
            // One display container is shared by all the requests built below.
            if (googleIMAComponent != null) {
                container.setPlayer(googleIMAComponent.getVideoAdPlayer());
            } else {
                Timber.w("googleIMAComponent is null, skipping setPlayer.");
            }
            container.setAdContainer(brightcoveVideoView);
            ArrayList<CompanionAdSlot> slots = new ArrayList<>();
            CompanionAdSlot slot = sdkFactory.createCompanionAdSlot();
            // The companion slot takes the frame's current width and height, so a frame not yet
            // laid out gives a size of 0 by 0; without a frame, the slot list stays empty.
            if (adFrameViewGroup != null) {
                slot.setContainer(adFrameViewGroup);
                slot.setSize(adFrameViewGroup.getWidth(), adFrameViewGroup.getHeight());
                slots.add(slot);
            } else {
                Timber.e("Ad Frame ViewGroup not set for Brightcove player");
            }
            container.setCompanionSlots(slots);

            // Build the ad requests
            ArrayList<AdsRequest> adsRequests = new ArrayList<>();

            // A null extraAdUrls yields an empty request list, which is still put on the event and
            // sent back.
            if (extraAdUrls != null) {
                for (String adTagUrl : extraAdUrls) {
                    Timber.v("creating ad request for url %s", adTagUrl);
                    Uri adTagUri = Uri.parse(adTagUrl);
                    Set<String> params = adTagUri.getQueryParameterNames();
                    Uri.Builder updatedUriBuilder = adTagUri
                            .buildUpon();

                    // Each request gets a fresh correlator set to the current time in
                    // milliseconds. A URL with only iu=x becomes iu=x plus a new correlator, and a
                    // URL that already has a correlator keeps its other parameters with the
                    // correlator value replaced. Rebuilding walks the set of parameter names, so a
                    // name repeated in the query comes back once, with its first value.
                    if (!params.contains("correlator")) {
                        updatedUriBuilder.appendQueryParameter("correlator", Long.toString(System.currentTimeMillis()));
                    } else {
                        updatedUriBuilder.clearQuery();
                        for (String name : params) {
                            String value = name.equals("correlator")
                                    ? Long.toString(System.currentTimeMillis())
                                    : adTagUri.getQueryParameter(name);
                            updatedUriBuilder.appendQueryParameter(name, value);
                        }
                    }

                    String adTagUrlWithCorrelator = updatedUriBuilder.toString();
                    AdsRequest adRequest = sdkFactory.createAdsRequest();
                    adRequest.setAdTagUrl(adTagUrlWithCorrelator);
                    adRequest.setAdDisplayContainer(container);
                    adsRequests.add(adRequest);
                }
            }

            // Respond to the event with the new ad requests.
            event.properties.put("adsRequests", adsRequests);
            eventEmitter.respond(event);
        });

        // Initialize the ads loader.
        final ImaSdkSettings imaSettings = sdkFactory.createImaSdkSettings();

        // The loader's error and loaded listeners only log.
        final AdsLoader adsLoader = sdkFactory.createAdsLoader(brightcoveVideoView.getContext(),
                imaSettings);

        adsLoader.addAdErrorListener(adErrorEvent -> {
            Timber.v("Ad Error Event %s", adErrorEvent);
        });

        adsLoader.addAdsLoadedListener(adsManagerLoadedEvent -> {
            Timber.v("Ads Manager Loaded Event %s", adsManagerLoadedEvent);
        });

        // Built last, on the same emitter whose listeners are registered above.
        googleIMAComponent = new GoogleIMAComponent(brightcoveVideoView, eventEmitter);
    }

    /**
     * One properties map is reused for every emit, with its cue_point entry replaced each time,
     * and all cue points share the same empty properties map. Preroll and postroll are always
     * emitted; the midroll only when cuepointsAddNumber is positive and the source is not HLS.
     */
    private void setupCuePoints(@Nullable Source source) {
        if (eventEmitter == null) {
            Timber.w("setupCuePoints called with a null eventEmitter, skipping.");
            return;
        }
        if (source == null) {
            Timber.w("setupCuePoints called with a null source, skipping.");
            return;
        }
        Map<String, Object> properties = new HashMap<>();

        Map<String, Object> eventProperties = new HashMap<>();

        // PREROLLS
        eventProperties.put("cue_point", new CuePoint(CuePoint.PositionType.BEFORE, "ad", properties));
        eventEmitter.emit("setCuePoint", eventProperties);

        // CUEPOINTS
        if (cuepointsAddNumber > 0 && !source.getDeliveryType().equals(DeliveryType.HLS)) {
            // The same position value goes to the cue point and to the seek bar marker, so the two
            // agree.
            int nextCuepoint = 20000;
            eventProperties.put("cue_point", new CuePoint(nextCuepoint, "ad", properties));
            eventEmitter.emit("setCuePoint", eventProperties);
            // Add the cue point info to the seek bar's progress marker
            if (mediaController != null) {
                mediaController.getBrightcoveSeekBar().addMarker(nextCuepoint);
            } else {
                Timber.w("mediaController is null, skipping seekBar marker.");
            }
        }

        // POSTROLLS
        eventProperties.put("cue_point", new CuePoint(CuePoint.PositionType.AFTER, "ad", properties));
        eventEmitter.emit("setCuePoint", eventProperties);
    }

    /**
     * The IMA component is released before playback stops and the view's content is cleared.
     */
    public void dispose() {
        if (googleIMAComponent != null) {
            googleIMAComponent.release();
        }
        brightcoveVideoView.stopPlayback();
        brightcoveVideoView.clear();
    }

    public BaseVideoView getBrightcoveVideoView() {
        return brightcoveVideoView;
    }

    @Nullable
    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    /**
     * Public, so it can also be called after construction; with a null emitter it does nothing.
     * The wildcard listener runs on every emitted event and hides the full_screen control whenever
     * it finds it. Each call registers another wildcard listener.
     */
    public void setupFullScreen() {
        if (eventEmitter != null) {
            eventEmitter.emit("enterFullScreen");
            eventEmitter.on("*", event -> {
                Timber.d("Processing event: %s", event);
                if (brightcoveVideoView.getBrightcoveMediaController().getBrightcoveControlBar()
                        .findViewById(R.id.full_screen) != null) {
                    brightcoveVideoView.getBrightcoveMediaController().getBrightcoveControlBar()
                            .findViewById(R.id.full_screen).setVisibility(View.GONE);
                }
            });
        }
    }


}
